/*
 * Holds a regex for exactly four lowercase hex digits: "a1f0" matches, "A1F0" does not.
 */
package unnamed;

import kotlin.text.Regex;

public abstract class HexPatterns {
    public static final Regex HEX4_PATTERN = new Regex("^[0-9a-f]{4}$");
}
