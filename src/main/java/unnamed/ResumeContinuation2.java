/*
 * Resumes a suspended password recovery: invokeSuspend stores the result, marks the state bits and
 * calls recoverPassword again with itself, so that call continues from its saved state.
 */
package unnamed;

public final class ResumeContinuation2 extends BaseContinuation {
    public CallState spilledState;
    public Object savedInput;
    public int stateBits;
    public final AccountRepository owner;

    public ResumeContinuation2(AccountRepository accountRepository, BaseContinuation continuation) {
        super(continuation);
        this.owner = accountRepository;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.savedInput = input;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.recoverPassword(null, null, this);
    }
}
