/*
 * Resume hook for RequestRunner.execute: it stores the resumed value, sets the sign bit of label,
 * and calls execute again with null arguments and itself.
 */
package unnamed;

public final class ContinuationWrapper2 extends Continuation2 {
    public int label;
    public final RequestRunner owner;
    public Object result;

    public ContinuationWrapper2(RequestRunner requestRunner, Continuation2 continuation2) {
        super(continuation2);
        this.owner = requestRunner;
    }

    @Override
    public final Object invokeSuspend(Object lastResult) {
        this.result = lastResult;
        this.label |= Integer.MIN_VALUE;
        return RequestRunner.execute(this.owner, null, null, this);
    }
}
