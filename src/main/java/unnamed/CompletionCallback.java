package unnamed;

/**
 * Completes a dispatched task's future.
 */
public final class CompletionCallback extends FutureHolder {
}
