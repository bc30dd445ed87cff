/*
 * Runs a suspending block as a session: the constructor wraps the block in a continuation bound to
 * this object, and onStart resumes it with Unit. If resuming throws, the failure is unwrapped by
 * one level, passed to resumeWith on this object, and then rethrown.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class SuspendingRunner extends SessionHandle {
    public final Continuation continuation;

    public SuspendingRunner(CoroutineFailure coroutinecontext, BiFunction2 block) {
        super(coroutinecontext, false);
        this.continuation = Flags.createContinuation(this, this, block);
    }

    @Override
    public final void onStart() {
        try {
            CameraUpdateFactory.resumeCancellable(Flags.intercepted(this.continuation), Unit.INSTANCE);
        } catch (Throwable besideException) {
            Throwable en = besideException;
            if (en instanceof WrappedException) {
                en = ((WrappedException) en).exception;
            }
            // The failure is handed to resumeWith before the rethrow, so this object is completed
            // with it even though the caller also receives the throwable.
            this.resumeWith(ResultsKt.createFailure(en));
            throw rethrow(en);
        }
    }

    // Rethrows any Throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable leaves unchanged, checked or not;
        // the RuntimeException return type lets callers write throw rethrow(en).
        throw (T) thrown;
    }
}
