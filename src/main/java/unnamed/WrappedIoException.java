/*
 * Unchecked wrapper for an IOException, kept as the superclass cause, in cause and in the
 * reassignable reportedCause.
 */
package unnamed;

import java.io.IOException;

public final class WrappedIoException extends RuntimeException {
    public final IOException cause;
    public IOException reportedCause;

    public WrappedIoException(IOException iOException) {
        super(iOException);
        this.cause = iOException;
        this.reportedCause = iOException;
    }
}
