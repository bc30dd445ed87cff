/*
 * Each constant names a preference section and stores the JSON key under which that section
 * appears.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/** A preference section that the server's preferences carry (its key is present), and so may be saved. */
public enum PreferenceCapability {
    REST_OVERRIDE("rest"),
    ROUTINE_INTENSITY("routine_intensity"),
    SUMMARIES("summaries");

    /**
     * A fixed-size list view over a copy of values(), in declaration order; adding or removing
     * entries throws UnsupportedOperationException.
     */
    public static final List<PreferenceCapability> ENTRIES = Arrays.asList(values());

    /** The section's key in the preferences. */
    public final String key;

    PreferenceCapability(String key) {
        this.key = key;
    }
}
