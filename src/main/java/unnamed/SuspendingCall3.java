/*
 * Continuation frame for ApiRepository.requestById: on resume it records the result, sets label's
 * sign bit, and calls requestById again with 0, null and itself.
 */
package unnamed;

public final class SuspendingCall3 extends BaseContinuation {
    public Object result;
    public int label;
    public final ApiRepository owner;

    public SuspendingCall3(ApiRepository apiClient, BaseContinuation completion) {
        super(completion);
        this.owner = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.requestById(0, null, this);
    }
}
