/*
 * Cancellation exception with a fixed message that skips stack-trace capture.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class AnchoredDragFinishedException extends CancellationException {
    public AnchoredDragFinishedException() {
        super("Anchored drag finished");
    }

    @Override // java.lang.Throwable
    public final Throwable fillInStackTrace() {
        // Puts the shared empty trace in place of a stack walk, so each throw stays cheap.
        setStackTrace(QuietException.EMPTY_STACK_TRACE);
        return this;
    }
}
