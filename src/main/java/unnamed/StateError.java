package unnamed;

/**
 * An IllegalStateException with an optional cause. It adds no state of its own.
 */
public final class StateError extends IllegalStateException {
    public StateError(String message) {
        super(message);
    }

    public StateError(String message, Throwable cause) {
        super(message, cause);
    }
}
