/*
 * Wraps an alignment name so equality, hash and printing all follow that string alone.
 */
package unnamed;

/** A vertical alignment of a row's children, by name (CenterAlignments.vertically and the like). */
public final class b10 {
    public final String name;

    /**
     * name must not be null: equals and hashCode call methods on it.
     */
    public b10(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b10 && ((b10) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
