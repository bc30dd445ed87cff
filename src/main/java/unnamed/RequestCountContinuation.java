package unnamed;

public final class RequestCountContinuation extends Continuation2 {
    public int label;
    public final ApiClient owner;
    public Object result;

    public RequestCountContinuation(ApiClient apiClient, Continuation2 continuation2) {
        super(continuation2);
        this.owner = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object lastResult) {
        this.result = lastResult;
        // Setting the sign bit marks this as a resumption, so requestCount continues from the
        // saved label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.requestCount(null, this);
    }
}
