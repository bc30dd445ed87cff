/*
 * The ordinal order matters, because compareTo checks such as "at least STARTED" rely on it.
 */
package unnamed;

/** A lifecycle's states in their order: a state compares at or above STARTED while started, RESUMED while resumed. */
public enum LifecycleState {
    DESTROYED,
    INITIALIZED,
    STARTED,
    RESUMED
}
