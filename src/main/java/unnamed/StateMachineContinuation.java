/*
 * Continuation that, when resumed, stores the result and re-enters owner.execute, passing itself.
 */
package unnamed;

public final class StateMachineContinuation extends BaseContinuation {
    public final TimedOperation owner;

    public Object result;
    public int resultFlags;
    public long savedLong;

    public StateMachineContinuation(TimedOperation owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set with OR, so other bits already in resultFlags are kept.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.execute(0L, null, this);
    }
}
