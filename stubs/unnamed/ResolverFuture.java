/* Stand-in for androidx.concurrent's resolvable future (androidx comes only from Google's repository, which this Maven build can't reach): a future resolved once, by set or cancel, that runs each listener on its executor when it is done. */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ResolverFuture {
    private static final Object NULL = new Object();
    /** The future this one resolves for, whose owner's tag toString shows; may be null. */
    private final WeakOwnerFuture owner;
    /** Null while pending; then the value (NULL for null) or a Cancellation. */
    public volatile Object value;
    private List<Object[]> listeners = new ArrayList<>();

    public ResolverFuture(WeakOwnerFuture owner) {
        this.owner = owner;
    }

    public boolean set(Object result) {
        return complete(result == null ? NULL : result);
    }

    public boolean cancel(boolean mayInterruptIfRunning) {
        // mayInterruptIfRunning is ignored; given true, androidx.concurrent also calls the
        // future's interruptTask hook.
        return complete(new Cancellation(new CancellationException("Future.cancel() was called.")));
    }

    public boolean isDone() {
        return value != null;
    }

    public void addListener(Runnable runnable, Executor executor) {
        synchronized (this) {
            if (value == null) {
                listeners.add(new Object[]{runnable, executor});
                return;
            }
        }
        executor.execute(runnable);
    }

    public synchronized Object get() throws InterruptedException {
        while (value == null) {
            wait();
        }
        return result();
    }

    public synchronized Object get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        long end = System.nanoTime() + unit.toNanos(timeout);
        while (value == null) {
            long left = end - System.nanoTime();
            if (left <= 0) {
                throw new TimeoutException("Waited " + timeout + " " + unit + " for " + this);
            }
            TimeUnit.NANOSECONDS.timedWait(this, left);
        }
        return result();
    }

    private Object result() {
        if (value instanceof Cancellation) {
            throw (CancellationException) new CancellationException("Task was cancelled.").initCause(((Cancellation) value).cause);
        }
        return value == NULL ? null : value;
    }

    private boolean complete(Object result) {
        List<Object[]> waiting;
        synchronized (this) {
            if (value != null) {
                return false;
            }
            value = result;
            waiting = listeners;
            listeners = null;
            notifyAll();
        }
        // A RuntimeException from one executor stops the later listeners here; androidx.concurrent
        // catches and logs it, then runs the rest.
        for (Object[] listener : waiting) {
            ((Executor) listener[1]).execute((Runnable) listener[0]);
        }
        return true;
    }

    @Override
    public String toString() {
        Object done = value;
        String status = done == null ? "PENDING" : done instanceof Cancellation ? "CANCELLED" : "SUCCESS, result=[" + (done == NULL ? null : done) + "]";
        FutureOwner futureOwner = owner == null ? null : (FutureOwner) owner.ownerRef.get();
        return super.toString() + "[status=" + status + (done == null && futureOwner != null ? ", tag=[" + futureOwner.tag + "]" : "") + "]";
    }
}
