/*
 * Exposes an atomic updater over the private volatile flag, so the flag can be compare-and-set
 * without a separate atomic object per loop.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/** An event loop running delayed tasks; IS_COMPLETED reads 1 once it has completed and takes no more. */
public abstract class EventLoopBase {
    private volatile int _isCompleted;
    public static final AtomicIntegerFieldUpdater IS_COMPLETED = AtomicIntegerFieldUpdater.newUpdater(EventLoopBase.class, "_isCompleted");
}
