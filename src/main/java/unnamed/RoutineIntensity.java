/*
 * Three levels in declaration order, each carrying the string sent to the server.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/** How many routine notifications the account gets. */
public enum RoutineIntensity {
    GENTLE("gentle"),
    STANDARD("standard"),
    ACTIVE("active");

    /**
     * Both names refer to the same fixed-size list built from values(), in declaration order.
     */
    public static final List<RoutineIntensity> ENTRIES = Arrays.asList(values()), ICON = ENTRIES;

    /** The intensity's value on the wire (routine_intensity). */
    public final String apiValue;

    RoutineIntensity(String apiValue) {
        this.apiValue = apiValue;
    }
}
