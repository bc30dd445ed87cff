/*
 * The ordinal order follows the order in which events occur, with ON_ANY last as the wildcard.
 */
package unnamed;

/**
 * A lifecycle owner's events, in the order they happen; ON_ANY matches every event.
 */
public enum LifecycleEvent {
    ON_CREATE,
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY,
    ON_ANY
}
