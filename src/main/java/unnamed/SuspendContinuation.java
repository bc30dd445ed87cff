/*
 * Saved state for a suspended owner.submitForm call. On resume it stores the value, sets the sign
 * bit of flags, and calls submitForm again with null and itself.
 */
package unnamed;

public final class SuspendContinuation extends BaseContinuation {
    public CallState state;
    public Object value;
    public int flags;
    public final AccountRepository owner;

    public SuspendContinuation(AccountRepository accountRepository, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.owner = accountRepository;
    }

    @Override // unnamed.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.submitForm(null, this);
    }
}
