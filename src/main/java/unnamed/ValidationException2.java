/*
 * A FailureException subtype that carries only a message.
 */
package unnamed;

public final class ValidationException2 extends FailureException {
    public ValidationException2(String message) {
        super(message);
    }
}
