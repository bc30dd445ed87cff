package unnamed;

/**
 * Continuation that stores the result and re-enters the coordinator's handle.
 * Kotlin compiles HomeSettingsCoordinator.handle with a frame of its own; resume is this frame's name for
 * Kotlin's invokeSuspend, which hands on to it.
 */
public final class SuspendingWrapperAlt extends BaseContinuation {
    public final HomeSettingsCoordinator owner;
    public Object result;
    public int state;

    public SuspendingWrapperAlt(HomeSettingsCoordinator owner, final BaseContinuation thatContinuation) {
        super(thatContinuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return resume(result);
    }

    public final Object resume(final Object result) {
        this.result = result;
        // Sets the sign bit before calling handle, marking the call as a resumption.
        state |= Integer.MIN_VALUE;
        return owner.handle(this);
    }
}
