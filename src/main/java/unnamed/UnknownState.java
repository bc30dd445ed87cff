/*
 * Connection state that keeps an unrecognised raw string; equality and hashing depend on raw
 * alone.
 */
package unnamed;

public final class UnknownState implements ConnectionState {
    public final String raw;

    public UnknownState(String raw) {
        this.raw = raw;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnknownState)) {
            return false;
        }
        UnknownState state = (UnknownState) other;
        if (!Equality.areEqual(raw, state.raw)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls raw.hashCode() directly, so raw must be non-null for hashing to work.
        return raw.hashCode();
    }

    @Override
    public final String toString() {
        return SharedUtils.join("UnknownState(raw=", raw, ")");
    }
}
