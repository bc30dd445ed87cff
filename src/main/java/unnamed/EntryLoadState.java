package unnamed;

/**
 * A state of an EntryRefresher's load of one entry (such as Busy, while an action type loads).
 */
public interface EntryLoadState {
}
