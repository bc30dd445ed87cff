/*
 * Three conditions, declared in this order, which ordinal follows.
 */
package unnamed;

/** A condition a scheduled delivery waits for. */
public enum SchedulingFlag {
    NETWORK_UNMETERED,
    DEVICE_IDLE,
    DEVICE_CHARGING
}
