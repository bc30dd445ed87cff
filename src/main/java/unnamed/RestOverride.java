/*
 * Each constant carries the string it sends, and AUTOMATIC carries null so no mode is sent.
 * ENTRIES and ICON are the same fixed-size list of all three constants in declaration order.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/** The account's rest override: automatic (no mode sent), or forced rest or awake. */
public enum RestOverride {
    AUTOMATIC(null),
    REST("rest"),
    AWAKE("awake");

    public static final List<RestOverride> ENTRIES = Arrays.asList(values()), ICON = ENTRIES;

    /** The override's mode on the wire; null for automatic. */
    public final String apiValue;

    RestOverride(String apiValue) {
        this.apiValue = apiValue;
    }
}
