package unnamed;

/**
 * Continuation that stores the resumed result, marks itself as resumed and
 * re-enters {@link StateMachineOwner#continueWith}.
 */
public final class SuspendInvokeContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final StateMachineOwner effectOwner;

    public SuspendInvokeContinuation(StateMachineOwner effectOwner, ContinuationBase completion) {
        super(completion);
        this.effectOwner = effectOwner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit of label is set before re-entry, so continueWith can tell it is being
        // resumed rather than called fresh.
        label |= 0x80000000;
        return effectOwner.continueWith(this);
    }
}
