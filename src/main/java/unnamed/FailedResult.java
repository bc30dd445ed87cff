/*
 * Value wrapper that reports a ParseResult failure as a RegistrationOutcome. Equality and hash
 * delegate to that failure, so two instances match exactly when their failures do.
 */
package unnamed;

public final class FailedResult implements RegistrationOutcome {
    public final ParseResult failure;

    public FailedResult(ParseResult registrationFailure) {
        this.failure = registrationFailure;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof FailedResult) && this.failure.equals(((FailedResult) obj).failure);
    }

    public final int hashCode() {
        return this.failure.hashCode();
    }

    public final String toString() {
        return "Failed(failure=" + this.failure + ")";
    }
}
