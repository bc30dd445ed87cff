/*
 * A linear search over the enum's values that compares each key with equals. The first match wins,
 * and no match gives null.
 */
package unnamed;

/** Finds a home state by the key the backend sends. */
public final class ScheduleKindLookup {
    /** The state with that key, or null when the app does not know it. */
    public static SituationHomeState fromKey(String key) {
        for (SituationHomeState state : SituationHomeState.values()) {
            if (state.key.equals(key)) {
                return state;
            }
        }
        return null;
    }
}
