/*
 * A ParseResult that wraps the RuntimeException that made parsing fail. Equality and hash delegate
 * to that exception, so two failures compare equal only when their causes do.
 */
package unnamed;

public final class MalformedFailure implements ParseResult {
    public final RuntimeException cause;

    public MalformedFailure(RuntimeException runtimeException) {
        this.cause = runtimeException;
    }

    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof MalformedFailure) && this.cause.equals(((MalformedFailure) other).cause);
        }
        return true;
    }

    public int hashCode() {
        return this.cause.hashCode();
    }

    public String toString() {
        return "Malformed(cause=" + this.cause + ")";
    }
}
