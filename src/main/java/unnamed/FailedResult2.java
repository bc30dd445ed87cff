/*
 * Failure result that holds a throwable. Equality and hash code delegate to the cause, so the
 * cause must be non-null or both methods throw NullPointerException.
 */
package unnamed;

public final class FailedResult2 implements LoadResult {
    public final Throwable cause;

    public FailedResult2(Throwable th) {
        this.cause = th;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof FailedResult2) && this.cause.equals(((FailedResult2) obj).cause);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.cause.hashCode();
    }

    @Override
    public final String toString() {
        return "Failed(cause=" + this.cause + ")";
    }
}
