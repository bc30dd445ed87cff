/*
 * Immutable value that carries one action type as a load state; two instances are equal when their
 * action types match, and their hash comes from that string.
 */
package unnamed;

public final class Busy implements EntryLoadState {
    public final String actionType;

    public Busy(String actionType) {
        this.actionType = actionType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Busy)) {
            return false;
        }
        // safeEquals compares the two action types by value, so separate instances with the same
        // action type count as equal.
        if (!UiHelpers.safeEquals(this.actionType, ((Busy) other).actionType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.actionType.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilders.concat("Busy(actionType=", this.actionType, ")");
    }
}
