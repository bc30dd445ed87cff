/*
 * Singleton sort option whose key is "recommended". Any Recommended equals any other and all share
 * one constant hash, so INSTANCE can be matched by value or by key.
 */
package unnamed;

public final class Recommended implements SortOption {
    public static final Recommended INSTANCE = new Recommended();

    @Override
    public final String key() {
        return "recommended";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Recommended)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 390834929;
    }

    @Override
    public final String toString() {
        return "Recommended";
    }
}
