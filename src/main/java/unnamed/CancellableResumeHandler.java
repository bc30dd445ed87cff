/*
 * Cancels a wrapped continuation when the owning job is cancelled. The cause is derived from that
 * job. A reusable continuation may first postpone the cancellation through its dispatched
 * delegate, and only a non-reusable one is detached from its parent after being cancelled.
 */
package unnamed;

public final class CancellableResumeHandler extends JobBackedCoroutine {

    public final Completer continuation;

    public CancellableResumeHandler(Completer continuation1) {
        this.continuation = continuation1;
    }

    @Override
    public final boolean isHandleable() {
        return true;
    }

    @Override
    public final void onCancelled(Throwable th) {
        SessionJob job = getJob();
        Completer completer = this.continuation;
        Throwable t = completer.cancellationCause(job);
        // a reusable continuation first tries to postpone the cancellation through its delegate
        if (!completer.isReusable() || !((DispatchedDelegate) completer.delegate).postponeCancellation(t)) {
            completer.cancel(t);
            if (!completer.isReusable()) {
                completer.detachChild();
            }
        }
    }
}
