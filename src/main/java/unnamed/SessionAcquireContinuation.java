/*
 * Continuation that resumes SessionController.acquire. On resumption it stores the result, sets
 * the top bit of flags and calls acquire again with itself and a null first argument.
 */
package unnamed;

public final class SessionAcquireContinuation extends BaseContinuation {
    public SessionAcquireContinuation(SessionController controller, BaseContinuation continuation) {
        super(continuation);
        this.controller = controller;
    }
    public final SessionController controller;
    public SessionMutex mutex;
    public Object owner;
    public Object result;
    public int flags;
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.controller.acquire(null, this);
    }
}
