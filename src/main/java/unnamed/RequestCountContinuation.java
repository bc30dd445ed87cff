/*
 * Resume hook for ApiRepository.requestCount: it stores the resumed value, sets the sign bit of
 * label, and calls requestCount again with a null first argument and itself.
 */
package unnamed;

public final class RequestCountContinuation extends BaseContinuation {
    public int label;
    public final ApiRepository owner;
    public Object result;

    public RequestCountContinuation(ApiRepository apiClient, BaseContinuation continuation2) {
        super(continuation2);
        this.owner = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object lastResult) {
        this.result = lastResult;
        this.label |= Integer.MIN_VALUE;
        return this.owner.requestCount(null, this);
    }
}
