/*
 * Continuation for AccountRepository.sendCommand: on resumption it stores the result in data, sets
 * the sign bit of label, and calls sendCommand again with itself, passing null, 0 and null for the
 * other arguments.
 */
package unnamed;

public final class ContinuationImpl2 extends BaseContinuation {
    public SessionRequest result;
    public Object data;
    public int label;
    public final AccountRepository outer;

    public ContinuationImpl2(AccountRepository accountRepository, BaseContinuation continuation) {
        super(continuation);
        this.outer = accountRepository;
    }

    @Override // unnamed.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.data = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.sendCommand(null, 0, null, this);
    }
}
