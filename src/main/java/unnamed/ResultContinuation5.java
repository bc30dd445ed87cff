/*
 * Holds the suspension state of AccountRepository.signInWithProvider, keeping cursor, offset and
 * stage between suspensions. invokeSuspend stores the result, sets the sign bit of stateBits and
 * calls signInWithProvider again with this frame.
 */
package unnamed;

public final class ResultContinuation5 extends BaseContinuation {
    public PairResponse cursor;
    public Object result;
    public int stateBits;
    public final AccountRepository owner;
    public long offset;
    public SignInStage stage;

    public ResultContinuation5(final AccountRepository owner, final BaseContinuation uc) {
        super(uc);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.signInWithProvider(null, this);
    }
}
