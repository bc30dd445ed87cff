/*
 * Continuation state for a suspending runWithTimeout call: resuming stores the result, sets the
 * label's sign bit and re-enters owner.runWithTimeout with this continuation.
 */
package unnamed;

public final class MdContinuation extends BaseContinuation {
    public SessionJob job;
    public Object result;
    public int label;
    public final DensityDelegate owner;

    public MdContinuation(DensityDelegate owner, Continuation4 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override // unnamed.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.runWithTimeout(0L, null, this);
    }
}
