/*
 * Immutable value holding one horizontal offset dx, built with 3 passed to BitFlags.
 */
package unnamed;

public final class RelativeHorizontalTo extends BitFlags {
    public final float dx;

    public RelativeHorizontalTo(float dx) {
        super(3);
        this.dx = dx;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, matching
        // Float.hashCode.
        return (o instanceof RelativeHorizontalTo) && Float.compare(this.dx, ((RelativeHorizontalTo) o).dx) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.dx);
    }

    @Override
    public String toString() {
        return "RelativeHorizontalTo(dx=" + this.dx + ')';
    }
}
