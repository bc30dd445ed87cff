package unnamed;

/**
 * Holds the suspension state of StateMachine.resume, keeping stage and a Mutex across suspensions.
 * Resuming records the result, sets the sign bit of stateBits and re-enters resume with this
 * frame.
 */
public final class ResumeContinuation4 extends BaseContinuation {
    public StateMachine stage;
    public Object result;
    public int stateBits;
    public final StateMachine owner;
    public kotlinx.coroutines.sync.Mutex cursor;

    public ResumeContinuation4(final StateMachine owner, final BaseContinuation uc) {
        super(uc);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
