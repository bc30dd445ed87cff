/*
 * Continuation frame for AccountRepository.fetchDeviceSummary, holding a SessionRequest and the
 * latest resumed value between suspensions.
 */
package unnamed;

public final class ResumeState extends BaseContinuation {
    public SessionRequest L$0;
    public Object L$1;
    public int result;
    public final AccountRepository this$0;

    public ResumeState(AccountRepository accountRepository, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.this$0 = accountRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$1 = obj;
        this.result |= Integer.MIN_VALUE;
        // Re-entry passes 0 and this frame. The sign bit is set in result just before, so the call
        // is treated as a resumption.
        return this.this$0.fetchDeviceSummary(0, this);
    }
}
