/*
 * Unchecked, unlike JsonReadException, so it needs no throws clause; both constructors pass
 * straight to RuntimeException.
 */
package unnamed;

/** JSON that is well formed but does not hold the value expected. */
public class JsonFormatException extends RuntimeException {
    public JsonFormatException(String message) {
        super(message);
    }

    public JsonFormatException(String message, Throwable cause) {
        super(message, cause);
    }
}
