/*
 * Singleton KeyedMode whose key is "active"; any ActiveMode equals any other, and hashCode returns
 * one fixed constant so equal objects hash alike.
 */
package unnamed;

public final class ActiveMode implements KeyedMode {
    public static final ActiveMode INSTANCE = new ActiveMode();

    @Override
    public final String key() {
        return "active";
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ActiveMode);
    }

    @Override
    public final int hashCode() {
        return -896198695;
    }

    @Override
    public final String toString() {
        return "Active";
    }
}
