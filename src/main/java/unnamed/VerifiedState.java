/*
 * Verified status holding a result payload and a flag for pending cloud work. Two states are equal
 * only when they hold the same payload instance and the same flag.
 */
package unnamed;

public final class VerifiedState implements VerificationStatus {
    public final ResultPayload blob;
    public final boolean cloudPending;

    public VerifiedState(ResultPayload blob, boolean cloudPending) {
        this.blob = blob;
        this.cloudPending = cloudPending;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof VerifiedState) && this.blob == ((VerifiedState) other).blob && this.cloudPending == ((VerifiedState) other).cloudPending;
    }

    @Override
    public final int hashCode() {
        // The payload's hash is used, so blob must not be null here. Example: a blob hash of 10
        // with cloudPending false gives 1237 + 310 = 1547.
        return Boolean.hashCode(this.cloudPending) + (this.blob.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return new StringBuilder("Verified(blob=").append(this.blob).append(", cloudPending=").append(this.cloudPending).append(")").toString();
    }
}
