/*
 * Immutable path segment that holds a relative offset dx, dy and compares by value.
 */
package unnamed;

public final class RelativeReflectiveQuadTo extends PathSegment {
    public final float dx;
    public final float dy;

    public RelativeReflectiveQuadTo(float dx, float dy) {
        super(1);
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RelativeReflectiveQuadTo)) return false;

        RelativeReflectiveQuadTo that = (RelativeReflectiveQuadTo) other;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals consistent with Float.hashCode.
        if (Float.compare(this.dx, that.dx) != 0) return false;
        return Float.compare(this.dy, that.dy) == 0;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(this.dx);
        // Standard 31-multiplier combination of the two coordinate hashes.
        result = (result * 31) + Float.hashCode(this.dy);
        return result;
    }

    @Override
    public final String toString() {
        return KeyedRowHelper.appendField(
                new StringBuilder("RelativeReflectiveQuadTo(dx=").append(this.dx).append(", dy="), this.dy, ')');
    }
}
