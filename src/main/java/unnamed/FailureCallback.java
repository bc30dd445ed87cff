/*
 * Job-backed coroutine hook that calls its FailureHandler's onFailure when cancelled, ignoring the
 * cause, and reports every cause as not handleable.
 */
package unnamed;

public final class FailureCallback extends JobBackedCoroutine {
    public final FailureHandler callback;

    public FailureCallback(FailureHandler callback) {
        this.callback = callback;
    }

    @Override
    public final boolean isHandleable(Throwable cause) {
        return false;
    }

    @Override
    public final void onCancelled(Throwable cause) {
        this.callback.onFailure();
    }
}
