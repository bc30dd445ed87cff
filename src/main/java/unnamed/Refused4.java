/*
 * Refusal outcome that wraps the ParseResult describing the failure. Equality, hashing and text
 * form all go through that failure, which must not be null because equals and hashCode call it
 * directly.
 */
package unnamed;

public final class Refused4 implements RequestOutcome {
    public final ParseResult failure;

    public Refused4(ParseResult parseResult) {
        this.failure = parseResult;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Refused4) {
                Refused4 refused4 = (Refused4) other;
                if (this.failure.equals(refused4.failure)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.failure.hashCode();
    }

    public final String toString() {
        return "Refused(failure=" + this.failure + ")";
    }
}
