/*
 * Singleton status for an action in progress; the private constructor leaves INSTANCE as the only
 * instance.
 */
package unnamed;

/** A status message: the row's action is in progress. */
public final class ProgressStatus extends StatusMessage {
    public static final ProgressStatus INSTANCE = new ProgressStatus();

    private ProgressStatus() {
    }
}
