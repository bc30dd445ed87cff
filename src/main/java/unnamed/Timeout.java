/*
 * Holds two independent limits: an optional absolute deadline in System.nanoTime units and a
 * timeout duration in nanoseconds. The setters return this so calls can be chained. throwIfReached
 * checks thread interruption first and then the deadline, throwing InterruptedIOException for
 * either. NONE is a shared NoOpTimeout instance.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

public class Timeout
{
    public static final NoOpTimeout NONE;
    public boolean hasDeadline;
    public long deadlineNanoTime;
    public long timeoutNanos;

    public Timeout clearDeadline() {
        this.hasDeadline = false;
        return this;
    }

    public Timeout clearTimeout() {
        this.timeoutNanos = 0L;
        return this;
    }

    public long deadlineNanoTime() {
        if (this.hasDeadline) {
            return this.deadlineNanoTime;
        }
        // Asking for the deadline when none is set goes to CoroutineErrors.fail; 0 is returned
        // only if that call returns.
        CoroutineErrors.fail("No deadline");
        return 0L;
    }

    public Timeout deadline(final long deadlineNanoTime) {
        this.hasDeadline = true;
        this.deadlineNanoTime = deadlineNanoTime;
        return this;
    }

    public boolean hasDeadline() {
        return this.hasDeadline;
    }

    public void throwIfReached() throws InterruptedIOException {
        if (Thread.currentThread().isInterrupted()) {
            throw new InterruptedIOException("interrupted");
        }
        // The subtraction is compared with zero instead of comparing the two times directly, so
        // nanoTime wraparound does no harm. For example, a deadline of now plus 5000000 passes for
        // 5 ms.
        if (this.hasDeadline && this.deadlineNanoTime - System.nanoTime() <= 0L) {
            throw new InterruptedIOException("deadline reached");
        }
    }

    public Timeout timeout(final long n) {
        TimeUnit milliseconds = TimeUnit.MILLISECONDS;
        milliseconds.getClass();
        // n is in milliseconds: 250 gives 250000000 ns, and 0 has the same effect as clearTimeout.
        // A negative n goes to CoroutineErrors.fail.
        if (n >= 0L) {
            this.timeoutNanos = milliseconds.toNanos(n);
            return this;
        }
        CoroutineErrors.fail("timeout < 0: ", n);
        return null;
    }

    static {
        NONE = new NoOpTimeout();
    }
}
