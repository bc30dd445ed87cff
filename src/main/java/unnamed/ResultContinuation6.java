/*
 * Carries the suspended state of AccountRepository.fetchSessionToken: the resumed result, the
 * label, and a saved CallState. invokeSuspend stores the result, sets the label's sign bit, and
 * calls fetchSessionToken again, passing itself.
 */
package unnamed;

public final class ResultContinuation6 extends BaseContinuation {
    public CallState L$0;
    public Object result;
    public int label;
    public final AccountRepository this$0;

    public ResultContinuation6(AccountRepository repository, BaseContinuation completion) {
        super(completion);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as resumed
        this.label = this.label | Integer.MIN_VALUE;
        return this.this$0.fetchSessionToken(this);
    }
}
