/*
 * Immutable retry state holding the number of the next attempt. A fixed limit of 3 appears in the
 * hash and in toString.
 */
package unnamed;

/**
 * A retry is pending after a failure.
 */
public final class RetryScheduled implements RetryState {
    public final int nextAttempt;

    public RetryScheduled(int nextAttempt) {
        this.nextAttempt = nextAttempt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof RetryScheduled) {
            RetryScheduled retryScheduled = (RetryScheduled) other;
            // Only nextAttempt decides equality, since the limit is the same for every instance.
            if (this.nextAttempt == retryScheduled.nextAttempt) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The attempt limit is fixed at 3.
        return (Integer.hashCode(this.nextAttempt) * 31) + Integer.hashCode(3);
    }

    @Override
    public final String toString() {
        return HashCombine.concat(this.nextAttempt, "RetryScheduled(nextAttempt=", ", maxAttempts=3)");
    }
}
