/*
 * Wraps the throwable of a failed call so it can be compared and printed: equality defers to
 * UiHelpers.safeEquals on the two causes, while the hash is the cause's own.
 */
package unnamed;

import java.io.Serializable;

/**
 * The failed value an Outcome holds: the throwable that ended the call.
 */
public final class OutcomeFailure implements Serializable {
    public final Throwable cause;

    public OutcomeFailure(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OutcomeFailure && UiHelpers.safeEquals(this.cause, ((OutcomeFailure) other).cause);
    }

    @Override
    public int hashCode() {
        return this.cause.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(" + this.cause + ")";
    }
}
