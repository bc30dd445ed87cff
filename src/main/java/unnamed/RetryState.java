package unnamed;

/** Where a push registration stands (UiState.registration): scheduled for a retry, as RetryScheduled. */
public interface RetryState {
}
