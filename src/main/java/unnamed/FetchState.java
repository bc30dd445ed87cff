/*
 * Holds the suspended state of AccountRepository.submitForm, keeping one SessionRequest across
 * suspension and re-entering submitForm on resume.
 */
package unnamed;

/**
 * Continuation state for submitForm (the push token's registration).
 */
public final class FetchState extends BaseContinuation {
    public SessionRequest L$0;
    public Object L$1;
    public int result;
    public final AccountRepository this$0;

    public FetchState(AccountRepository accountRepository, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.this$0 = accountRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$1 = obj;
        // Setting the sign bit flags this call as a resumption. Null is passed because the request
        // is kept in L$0 of this frame.
        this.result |= Integer.MIN_VALUE;
        return this.this$0.submitForm(null, this);
    }
}
