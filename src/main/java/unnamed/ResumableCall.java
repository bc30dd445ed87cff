/*
 * A continuation that, on resumption, stores the result, sets the sign bit of resumeState and
 * calls checker.check again with itself as the continuation.
 */
package unnamed;

public final class ResumableCall extends BaseContinuation {

    public ResumableCall(PermissionChecker checker, BaseContinuation completion) {
        super(completion);
        this.checker = checker;
    }

    public Object result;
    public int resumeState;
    public final PermissionChecker checker;
    public SuspendedState state;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return checker.check(null, false, this);
    }
}
