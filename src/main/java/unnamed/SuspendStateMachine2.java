/*
 * Continuation for owner's suspending run: on resume it stores the result in stateB, sets the top
 * bit of labelBits and re-enters owner.run, passing itself.
 */
package unnamed;

public final class SuspendStateMachine2 extends BaseContinuation {
    public SuspendingOperation parent;
    public Object stateA;
    public Object stateB;
    public int labelBits;
    public final SuspendingOperation owner;

    public SuspendStateMachine2(SuspendingOperation owner, ContinuationFrame parent) {
        super(parent);
        this.owner = owner;
    }

    @Override
    public final Object continueWith(Object result) {
        this.stateB = result;
        this.labelBits |= -2147483648;
        return this.owner.run(null, this);
    }
}
