/*
 * Stores the value it is resumed with, marks resumeFlags, and re-enters the owner's resume with
 * itself.
 */
package unnamed;

// Continuation that resumes SuspendHandler
public final class SuspendingContinuation2 extends BaseContinuation {

    public final SuspendHandler owner;
    public Object value;
    public int resumeFlags;
    public ParentState parentState;

    public SuspendingContinuation2(SuspendHandler owner, BaseContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object param) {
        this.value = param;
        // Integer.MIN_VALUE is only the sign bit, so OR-ing it in keeps the lower flag bits.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
