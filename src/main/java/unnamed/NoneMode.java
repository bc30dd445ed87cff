/*
 * Singleton KeyedMode whose key is "none"; any NoneMode equals any other, and hashCode returns one
 * fixed constant.
 */
package unnamed;

public final class NoneMode implements KeyedMode {
    public static final NoneMode INSTANCE = new NoneMode();

    @Override
    public final String key() {
        return "none";
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof NoneMode);
    }

    @Override
    public final int hashCode() {
        return -1211351198;
    }

    @Override
    public final String toString() {
        return "None";
    }
}
