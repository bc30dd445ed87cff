/*
 * Signals that a value could not be encoded, optionally with its cause.
 */
package unnamed;

/** A value that can't be encoded. */
public final class EncodingException extends RuntimeException {
    public EncodingException(String message) {
        super(message);
    }

    public EncodingException(String message, Throwable cause) {
        super(message, cause);
    }
}
