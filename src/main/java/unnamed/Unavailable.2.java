package unnamed;

/**
 * Availability result carrying a failure reason; two instances are equal exactly when their
 * reasons are equal.
 */
public final class Unavailable implements Availability {
    public final FailureReason reason;

    public Unavailable(FailureReason failureReason) {
        this.reason = failureReason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Unavailable) {
            // A null reason would throw here and in hashCode.
            return this.reason.equals(((Unavailable) obj).reason);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return "Unavailable(reason=" + this.reason + ")";
    }
}
