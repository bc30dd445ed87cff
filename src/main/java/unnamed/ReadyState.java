/*
 * Singleton WireValued whose wire name is the lowercase "ready" while toString gives "Ready";
 * equality is by type alone and the hash is a fixed constant.
 */
package unnamed;

public final class ReadyState implements WireValued {
    public static final ReadyState INSTANCE = new ReadyState();

    @Override
    public final String getWireName() {
        return "ready";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ReadyState)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1968415018;
    }

    @Override
    public final String toString() {
        return "Ready";
    }
}
