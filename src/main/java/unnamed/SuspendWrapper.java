/*
 * Acts as the continuation frame for ApiRepository.submitLogout. On resume it stores the result,
 * sets the sign bit of labelBits and re-enters submitLogout with this frame.
 */
package unnamed;

public final class SuspendWrapper extends BaseContinuation {
    public int labelBits;
    public Object result;
    public final ApiRepository owner;

    public SuspendWrapper(ApiRepository owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.submitLogout(null, null, this);
    }
}
