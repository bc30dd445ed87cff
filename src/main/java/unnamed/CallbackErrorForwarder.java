/*
 * Forwards a callback failure to a stored coroutine continuation by resuming it with a failure
 * result, while success clears both the continuation and the subscription.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CallbackErrorForwarder extends Callback {
    public Continuation callback;
    public AuthProvider subscription;

    @Override
    public final void onError(Throwable throwable) {
        Continuation completer = this.callback;
        if (completer != null) {
            completer.resumeWith(ResultSupport.failure(throwable));
        }
    }

    @Override
    public final void onSuccess() {
        this.subscription = null;
        this.callback = null;
    }
}
