/*
 * A Timeout that forwards each call to a delegate Timeout and returns whatever the delegate
 * returns. The delegate field is public and mutable, so it can be swapped after construction, and
 * later calls go to the new one.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

public final class ForwardingTimeout extends Timeout {

    public Timeout delegate;

    public ForwardingTimeout(Timeout timeout) {
        // Rejects a null delegate with NullPointerException.
        timeout.getClass();
        this.delegate = timeout;
    }

    @Override
    public final Timeout clearDeadline() {
        return this.delegate.clearDeadline();
    }

    @Override
    public final Timeout clearTimeout() {
        return this.delegate.clearTimeout();
    }

    @Override
    public final long deadlineNanoTime() {
        return this.delegate.deadlineNanoTime();
    }

    @Override
    public final Timeout deadline(long deadlineNanoTime) {
        return this.delegate.deadline(deadlineNanoTime);
    }

    @Override
    public final boolean hasDeadline() {
        return this.delegate.hasDeadline();
    }

    @Override
    public final void throwIfReached() throws InterruptedIOException {
        this.delegate.throwIfReached();
    }

    @Override
    public final Timeout timeout(long timeoutMillis) {
        // The millisecond value goes to the delegate unchanged.
        TimeUnit.MILLISECONDS.getClass();
        return this.delegate.timeout(timeoutMillis);
    }
}
