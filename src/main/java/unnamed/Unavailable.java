/*
 * Wraps one reason; equality, hash and text all come from that reason.
 */
package unnamed;

public final class Unavailable implements UnavailableState {
    public final UnavailableReason reason;

    public Unavailable(UnavailableReason reason) {
        this.reason = reason;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // reason is dereferenced here and in hashCode, so it must be non-null.
            return (obj instanceof Unavailable) && this.reason.equals(((Unavailable) obj).reason);
        }
        return true;
    }

    public final int hashCode() {
        return this.reason.hashCode();
    }

    public final String toString() {
        return "Unavailable(reason=" + this.reason + ")";
    }
}
