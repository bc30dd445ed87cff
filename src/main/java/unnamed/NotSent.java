/*
 * Wraps the IOException behind a failed send as one SendResult. Its equality, hash and text are
 * all taken from that exception.
 */
package unnamed;

import java.io.IOException;

public final class NotSent implements SendResult {
    public final IOException cause;

    public NotSent(IOException iOException) {
        this.cause = iOException;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof NotSent) {
            // Matches another NotSent only when the exceptions are equal. IOException inherits
            // identity equality, so unless a subclass overrides equals, both must hold the same
            // exception object.
            return this.cause.equals(((NotSent) obj).cause);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.cause.hashCode();
    }

    @Override
    public final String toString() {
        return "NotSent(cause=" + this.cause + ")";
    }
}
