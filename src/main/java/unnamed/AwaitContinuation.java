/*
 * A Completer, built with 1 and the given continuation, that reports failures of the SessionJob it
 * watches and falls back to the job it is asked about.
 */
package unnamed;

public final class AwaitContinuation extends Completer {
    public final SessionJob continuation;

    public AwaitContinuation(Continuation continuation, SessionJob sessionJob) {
        super(1, continuation);
        this.continuation = sessionJob;
    }

    @Override
    public final String name() {
        return "AwaitContinuation";
    }

    /**
     * The order of checks matters. An exception held in a CompletedValue state wins, then a
     * FailedState cause, and only after both does it use the passed job's final exception.
     */
    @Override // unnamed.Completer
    public final Throwable exceptionFor(SessionJob sessionJob) {
        Object peekState = this.continuation.peekState();
        Throwable exception = peekState instanceof CompletedValue ? ((CompletedValue) peekState).getException() : null;
        if (exception != null) {
            return exception;
        }
        if (peekState instanceof FailedState) {
            return ((FailedState) peekState).cause;
        }
        return sessionJob.getFinalException();
    }
}
