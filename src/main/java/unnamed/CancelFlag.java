/*
 * One boolean query; implementations decide when the work counts as done.
 */
package unnamed;

/**
 * Tells whether the work a handler guards is already done (GuardedErrorHandler runs its callback
 * only until then).
 */
public interface CancelFlag {
    boolean isDone();
}
