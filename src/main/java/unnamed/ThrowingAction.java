/*
 * perform runs action.trigger and then throws ActionFailure. Anything thrown, that failure
 * included, goes through sneakyThrow and leaves unchanged, even a checked exception.
 */
package unnamed;

public final class ThrowingAction implements Action {
    public final ActionSource action;

    public ThrowingAction(ActionSource actionSource) {
        this.action = actionSource;
    }

    @Override
    public final void perform() {
        try {
            this.action.trigger();
            throw new ActionFailure();
        } catch (Throwable e) {
            // sneakyThrow never returns; this throw only ends the path.
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable unchanged, without wrapping checked exceptions
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
