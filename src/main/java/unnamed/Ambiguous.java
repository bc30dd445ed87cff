/*
 * Wraps an exception as one Resolution outcome. Its equality, hash and text all come from that
 * exception.
 */
package unnamed;

public final class Ambiguous implements Resolution {
    public final Exception cause;

    public Ambiguous(Exception exc) {
        this.cause = exc;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Ambiguous) {
            // Two wrappers match when their exceptions are equal. Throwable keeps Object's
            // identity check unless a subclass overrides it, so in that case both must hold the
            // same exception object.
            return this.cause.equals(((Ambiguous) obj).cause);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.cause.hashCode();
    }

    @Override
    public final String toString() {
        return "Ambiguous(cause=" + this.cause + ")";
    }
}
