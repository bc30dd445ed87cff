/*
 * Continuation frame for a suspending awaitItem call on a SharedFlowHolder. Resuming stores the
 * result, sets the sign bit of label, and calls awaitItem again with this frame.
 */
package unnamed;

public final class SuspendingCall extends BaseContinuation {
    public Object result;
    public int label;
    public final SharedFlowHolder owner;

    public SuspendingCall(SharedFlowHolder sharedFlowHolder, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.owner = sharedFlowHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object value = this.owner.awaitItem(null, 0, 0L, this);
        // A suspension marker is passed back unchanged; any other value is wrapped in a
        // ResultWrapper.
        return value == CoroutineMarkers.COROUTINE_SUSPENDED ? value : new ResultWrapper(value);
    }
}
