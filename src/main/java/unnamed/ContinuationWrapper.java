/*
 * Continuation frame for ReadRequest.execute: invokeSuspend stores the resumed value, sets the
 * sign bit of label, and calls execute again, passing this frame.
 */
package unnamed;

public final class ContinuationWrapper extends BaseContinuation {
    public ReadRequest target;
    public Object result;
    public int label;
    public final ReadRequest owner;

    public ContinuationWrapper(ReadRequest readRequest, BaseContinuation completion) {
        super(completion);
        this.owner = readRequest;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
