/*
 * Two failures are equal when their errors are Objects.equals, and two null errors also count as
 * equal. Throwable itself compares by identity.
 */
package unnamed;

import java.util.Objects;

/** A command that failed with an error. */
public final class CommandFailed extends CommandState {
    public final Throwable error;

    public CommandFailed(Throwable error) {
        this.error = error;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CommandFailed && Objects.equals(((CommandFailed) other).error, error);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(error);
    }
}
