/*
 * A continuation that re-enters HomeSettingsCoordinator.runSuspend once the result it was waiting
 * for arrives.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendContinuation4 extends BaseContinuation {
    public int label;
    public Object result;
    public final HomeSettingsCoordinator owner;

    public SuspendContinuation4(HomeSettingsCoordinator homeSettingsCoordinator, BaseContinuation continuation) {
        super(continuation);
        this.owner = homeSettingsCoordinator;
    }

    @Override
    public final Object resumeWith(Object value) {
        this.result = value;
        // Setting the sign bit of label marks this call as a resumption rather than a fresh entry.
        // runSuspend is then called again with placeholder arguments and this continuation.
        label |= Integer.MIN_VALUE;
        Object runSuspend = owner.runSuspend(null, 0, null, null, null, null, this);
        // Passes the suspension marker straight through. Any other outcome is wrapped in a Result.
        return runSuspend == CoroutineSingletons.COROUTINE_SUSPENDED ? runSuspend : new Result(runSuspend);
    }
}
