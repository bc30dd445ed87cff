/*
 * Continuation frame for SuspendingOwner.execute: resume stores the result, sets the sign bit of
 * state and re-enters execute with this frame.
 */
package unnamed;

public final class SuspendingWrapper extends BaseContinuation {
    public Object result;
    public int state;
    public final SuspendingOwner owner;

    public SuspendingWrapper(SuspendingOwner activity, final BaseContinuation thatContinuation) {
        super(thatContinuation);
        this.owner = activity;
    }

    @Override
    public final Object resume(final Object result) {
        this.result = result;
        state |= Integer.MIN_VALUE;
        return owner.execute(null, this);
    }
}
