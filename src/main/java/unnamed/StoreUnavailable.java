/*
 * Represents the unavailable StoreResult, carrying a StoreReason. Two instances are equal when
 * their reasons are equal, and each hashes as its reason. reason must be non-null for equals and
 * hashCode to work.
 */
package unnamed;

public final class StoreUnavailable implements StoreResult {
    public final StoreReason reason;

    public StoreUnavailable(StoreReason reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof StoreUnavailable) {
                StoreUnavailable other = (StoreUnavailable) o;
                if (this.reason.equals(other.reason)) return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    public final String toString() {
        return "StoreUnavailable(reason=" + this.reason + ")";
    }
}
