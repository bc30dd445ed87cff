package unnamed;

/** Thrown by a ThrowingAction once its action has been triggered. */
public final class ActionFailure extends RuntimeException {
}
