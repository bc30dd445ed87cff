/*
 * Two results are equal when their results are Objects.equals. A null result is allowed, hashes to
 * 0, and equals any other CommandOk whose result is null.
 */
package unnamed;

import java.util.Objects;

/** A command the device answered, with its result. */
public final class CommandOk extends CommandState {
    public final Object result;

    public CommandOk(Object result) {
        this.result = result;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CommandOk && Objects.equals(((CommandOk) other).result, result);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(result);
    }
}
