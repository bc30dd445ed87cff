package unnamed;

/** The outdoor environment the air map's panel shows (AirMapPanelInputs, EntryRefresher). */
public interface Environment {
    /** The clock an entry's load takes its time from. */
    InstantClock getClock();
}
