/*
 * Continuation that, on resumption, stores the incoming result, sets the top bit of state, and
 * re-enters ApiRepository.submitLogin with null arguments and itself as continuation.
 */
package unnamed;

public final class ResultContinuation4 extends BaseContinuation {
    public Object result;
    public int state;
    public final ApiRepository owner;

    public ResultContinuation4(ApiRepository requestSender, BaseContinuation completion) {
        super(completion);
        owner = requestSender;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        state |= Integer.MIN_VALUE;
        return owner.submitLogin(null, null, this);
    }
}
