/*
 * Immutable pair, compared field by field with Objects.equals, which tolerates nulls.
 */
package unnamed;

import java.util.Objects;

/** A device command's result: what the device did, and where the cloud copy of its settings stands. */
public final class CommandResult {
    public final Object outcome;
    public final Object cloudState;

    public CommandResult(Object outcome, Object cloudState) {
        this.outcome = outcome;
        this.cloudState = cloudState;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CommandResult && Objects.equals(((CommandResult) other).outcome, outcome)
                && Objects.equals(((CommandResult) other).cloudState, cloudState);
    }

    @Override
    public int hashCode() {
        // Objects.hash combines both fields in order, so swapping outcome and cloudState usually
        // changes the hash; a null field hashes as 0.
        return Objects.hash(outcome, cloudState);
    }
}
