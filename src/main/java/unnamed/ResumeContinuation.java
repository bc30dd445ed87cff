/*
 * Holds the suspended state of AccountRepository.refreshAccountStatus: L$0 to L$3 keep its locals
 * across suspension, and label records where it stopped. On resumption it stores the result, then
 * calls refreshAccountStatus again with a null first argument and this continuation.
 */
package unnamed;

public final class ResumeContinuation extends Continuation2 {
    public RouteSpec L$0;
    public SensorReading L$1;
    public AccountState L$2;
    public SensorReading L$3;
    public Object result;
    public int label;
    public final AccountRepository owner;

    public ResumeContinuation(AccountRepository homeService, Continuation2 continuation2) {
        super(continuation2);
        this.owner = homeService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption.
        this.label |= 0x80000000;
        return this.owner.refreshAccountStatus(null, this);
    }
}
