/*
 * Wraps the cause when encryption could not be set up.
 */
package unnamed;

/** The cipher or its key could not be set up for encryption. */
public final class EncryptionSetupException extends RuntimeException {
    public EncryptionSetupException(Throwable cause) {
        super(cause);
    }
}
