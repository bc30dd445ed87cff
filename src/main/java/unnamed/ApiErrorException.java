/*
 * A failure exception whose only constructor hands its message straight to FailureException.
 */
package unnamed;

public final class ApiErrorException extends FailureException {
    public ApiErrorException(String str) {
        super(str);
    }
}
