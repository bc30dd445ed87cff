/*
 * Models a registration's retry state as one of the fixed Step values or a scheduled attempt
 * carrying its attempt number. The constants let callers write RetryState.Done without naming
 * Step.
 */
package unnamed;

/** Where a push registration stands (UiState.registration): scheduled for a retry, as RetryScheduled. */
public interface RetryState {
    /** The steps that NotificationPermissionController records between its attempts. */
    enum Step implements RetryState { INITIAL, Registering, Done, Cancelled, Failed, Retrying }

    RetryState INITIAL = Step.INITIAL, Registering = Step.Registering, Done = Step.Done,
            Cancelled = Step.Cancelled, Failed = Step.Failed, Retrying = Step.Retrying;

    /** The next attempt waits for its delay. */
    static RetryState Scheduled(int nextAttempt) {
        return new RetryScheduled(nextAttempt);
    }
}
