/*
 * Keeps one non-null ConnectionController, checked with getClass(), beside a mutable retry count
 * and Job.
 */
package unnamed;

public final class SessionHolder {

    public final ConnectionController session;
    public int retryCount;
    public kotlinx.coroutines.Job state;

    public SessionHolder(ConnectionController sessionInput) {
        sessionInput.getClass();
        this.session = sessionInput;
    }
}
