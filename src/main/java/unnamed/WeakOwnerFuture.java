/*
 * ListenableFuture that delegates completion, listeners and results to an internal ResolverFuture
 * and keeps only a weak reference to its owner. When a cancel succeeds and the owner is still
 * reachable, the owner's tag and future are cleared and its cancellation future is set to null.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import com.google.common.util.concurrent.ListenableFuture;

public final class WeakOwnerFuture implements ListenableFuture {
    public final ResolverFuture resolver;
    public final WeakReference ownerRef;

    public WeakOwnerFuture(FutureOwner future) {
        this.resolver = new ResolverFuture(this);
        this.ownerRef = new WeakReference(future);
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.resolver.addListener(runnable, executor);
    }

    @Override
    public final boolean cancel(boolean bl) {
        // The owner is read before cancelling so it stays strongly reachable through the cleanup.
        // It may already be null if it was collected.
        FutureOwner futureOwner = (FutureOwner)this.ownerRef.get();
        boolean bl2 = this.resolver.cancel(bl);
        // Owner cleanup happens only if the resolver actually cancelled. A false result leaves the
        // owner untouched.
        if (bl2 && futureOwner != null) {
            futureOwner.tag = null;
            futureOwner.future = null;
            futureOwner.cancellationFuture.set(null);
        }
        return bl2;
    }

    @Override
    public final Object get() throws InterruptedException {
        return this.resolver.get();
    }

    @Override
    public final boolean isCancelled() {
        // The future counts as cancelled only when the resolver's stored value is a Cancellation.
        return this.resolver.value instanceof Cancellation;
    }

    @Override
    public final boolean isDone() {
        return this.resolver.isDone();
    }

    @Override
    public final String toString() {
        return this.resolver.toString();
    }

    @Override
    public final Object get(long l, TimeUnit timeUnit) throws InterruptedException, TimeoutException {
        return this.resolver.get(l, timeUnit);
    }

}
