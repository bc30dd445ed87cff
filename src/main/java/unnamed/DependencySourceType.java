/*
 * Wraps a Class so it can serve as a map or set key: equals and hashCode delegate to the class,
 * and toString gives its name.
 */
package unnamed;

/**
 * The type a component dependency asks for, told apart by its class.
 */
public final class DependencySourceType {
    public final Class type;

    private DependencySourceType(Class type) {
        this.type = type;
    }

    /**
     * Always returns a new instance, so two of them match by equals, not by identity.
     */
    public static DependencySourceType of(Class type) {
        return new DependencySourceType(type);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DependencySourceType && type.equals(((DependencySourceType) other).type);
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }

    @Override
    public String toString() {
        return type.getName();
    }
}
