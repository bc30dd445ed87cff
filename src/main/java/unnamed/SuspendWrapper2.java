/*
 * Carries the suspended state of PermissionChecker.request; resuming stores the incoming result
 * and calls request again with this object as its continuation.
 */
package unnamed;

public final class SuspendWrapper2 extends BaseContinuation {

    public PermissionChecker owner;

    public PermissionStatus state;

    public Object result;

    public int id;

    public final PermissionChecker resultHolder;

    public boolean marker;

    public SuspendWrapper2(PermissionChecker permissionChecker, ContinuationHandle continuation) {
        super(continuation);
        this.resultHolder = permissionChecker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of id and keeps its lower bits.
        this.id |= Integer.MIN_VALUE;
        return PermissionChecker.request(this.resultHolder, false, this);
    }
}
