/*
 * IOException thrown when CBOR decoding fails, either wrapping a cause under a fixed message or
 * carrying a given message.
 */
package unnamed;

import java.io.IOException;

public final class CborDecodingException extends IOException {
    public CborDecodingException(Exception exception) {
        super("Error in decoding CborValue from bytes", exception);
    }

    public CborDecodingException(String message) {
        super(message);
    }
}
