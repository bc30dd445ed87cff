package unnamed;

/** The outdoor environment the air map's panel shows (AirMapPanelInputs, EntryRefresher). */
public interface Environment {
}
