/*
 * Declares a single method with no arguments and no result for callbacks.
 */
package unnamed;

/** The work that a MainThreadPoster runs. */
public interface TaskCallback {
    void execute();
}
