/*
 * A result value wrapping a Throwable; equality, hash code and text all come from that cause
 * alone.
 */
package unnamed;

public final class LocalSavedCloudPending implements InvokeResult {
    public final Throwable cause;

    public LocalSavedCloudPending(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof LocalSavedCloudPending) {
                LocalSavedCloudPending other = (LocalSavedCloudPending) o;
                // The cause must be non-null, because equals and hashCode dereference it.
                if (this.cause.equals(other.cause)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.cause.hashCode();
    }

    @Override
    public final String toString() {
        return "LocalSavedCloudPending(cause=" + this.cause + ")";
    }
}
