/*
 * Continuation for a suspended sendRequest call on RemoteSessionClient: on resume it stores the
 * outcome in result, flags label, and calls sendRequest again, passing itself.
 */
package unnamed;

public final class AccountContinuation extends BaseContinuation {
    public SessionRequest request;
    public Object result;
    public int label;
    public final RemoteSessionClient connection;

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Sets the sign bit of label and leaves its lower bits, which hold the state number,
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.connection.sendRequest(null, null, this);
    }

    public AccountContinuation(RemoteSessionClient connection, BaseContinuation continuation) {
        super(continuation);
        this.connection = connection;
    }
}
