/*
 * Suspension frame for AccountRepository.requestEmailVerification; it keeps the request, request
 * context and count across suspensions.
 */
package unnamed;

public final class StateMachineContinuation2 extends BaseContinuation {
    public RequestPayload request;
    public RequestContext requestContext;
    public int count;
    public Object result;
    public int label;
    public final AccountRepository owner;

    public StateMachineContinuation2(AccountRepository accountRepository, BaseContinuation continuation) {
        super(continuation);
        this.owner = accountRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the label's sign bit and then re-enters requestEmailVerification with null, 0, null
        // and this frame, so the call goes on from the saved fields.
        this.label |= Integer.MIN_VALUE;
        return this.owner.requestEmailVerification(null, 0, null, this);
    }
}
