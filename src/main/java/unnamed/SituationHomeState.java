/*
 * Names the home's situation levels in rising order, each carrying its string key.
 */
package unnamed;

/** The home's state as the situations give it, from clear to action needed. */
public enum SituationHomeState {
    Clear("clear"),
    Watch("watch"),
    Intervention("intervention"),
    ActionNeeded("action_needed");

    public static final ScheduleKindLookup COMPANION = new ScheduleKindLookup();
    /**
     * The lowercase text form of each level, such as action_needed for ActionNeeded.
     */
    public final String key;

    SituationHomeState(String key) {
        this.key = key;
    }
}
