/*
 * Holds the text pattern for a printed pairing code: eight characters, each an uppercase letter A
 * to Z or a digit 0 to 9.
 */
package unnamed;

/** A sensor's pairing code, as printed on it: eight letters or digits. */
public abstract class PairingCodeFormat {
    public static final TextPattern PATTERN = new TextPattern("[A-Z0-9]{8}");
}
