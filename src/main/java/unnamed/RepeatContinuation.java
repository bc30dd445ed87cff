/*
 * Saved state for a suspended AccountRepository.saveHomeLocation call on owner. On resume it
 * stores the incoming value, sets the sign bit of resultFlags, and calls saveHomeLocation again
 * with two nulls and itself.
 */
package unnamed;

public final class RepeatContinuation extends BaseContinuation {
    public CallState ownerState;
    public Episode episode;
    public Object value;
    public int resultFlags;
    public final AccountRepository owner;

    public RepeatContinuation(AccountRepository accountRepository, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.owner = accountRepository;
    }

    @Override // unnamed.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return AccountRepository.saveHomeLocation(this.owner, null, null, this);
    }
}
