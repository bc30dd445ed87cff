/*
 * Abstract unchecked exception whose only state is the message handed to RuntimeException.
 */
package unnamed;

public abstract class FailureException extends RuntimeException {
    public FailureException(String message) {
        super(message);
    }
}
