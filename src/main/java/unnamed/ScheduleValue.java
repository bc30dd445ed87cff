/*
 * Holds one priority's timing; delta and the maximum are raw longs whose unit is not fixed here,
 * and the flag set is kept as passed.
 */
package unnamed;

import java.util.Set;

/** For one priority: the delay between attempts, the longest delay allowed, and the flags waited for. */
public final class ScheduleValue {
    public final long delta;
    public final long maxAllowedDelay;
    public final Set flags;

    public ScheduleValue(long delta, long maxAllowedDelay, Set flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }
}
