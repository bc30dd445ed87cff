/*
 * A CompletedExceptionally carrying a cause and a cancelled flag, plus a volatile int
 * _resumed$volatile that is changed atomically through the static resumedUpdater.
 */
package unnamed;

import kotlinx.coroutines.CompletedExceptionally;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class ResumableFailure extends CompletedExceptionally {
    public static final AtomicIntegerFieldUpdater resumedUpdater = AtomicIntegerFieldUpdater.newUpdater(ResumableFailure.class, "_resumed$volatile");
    private volatile int _resumed$volatile;

    public ResumableFailure(Throwable cause, boolean cancelled) {
        super(cause, cancelled);
    }

}
