/*
 * Checked, as an IOException subtype; JsonValueAdapter.read declares it.
 */
package unnamed;

import java.io.IOException;

/** JSON that is not well formed where a value is read. */
public class JsonReadException extends IOException {
    public JsonReadException(String message) {
        super(message);
    }
}
