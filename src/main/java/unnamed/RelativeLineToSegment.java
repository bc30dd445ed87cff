/*
 * Path segment for a relative line by (dx, dy). It is compared with Float.compare, so NaN equals
 * NaN and 0.0f differs from -0.0f, and it is hashed from the same two fields.
 */
package unnamed;

public final class RelativeLineToSegment extends BitFlags {
    public final float dx;
    public final float dy;

    public RelativeLineToSegment(float dx, float dy) {
        super(3);
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeLineToSegment)) {
            return false;
        }
        RelativeLineToSegment relativeLineToSegment = (RelativeLineToSegment) other;
        return Float.compare(this.dx, relativeLineToSegment.dx) == 0 && Float.compare(this.dy, relativeLineToSegment.dy) == 0;
    }

    @Override
    public final int hashCode() {
        // Computed as dx hash × 31 + dy hash, using exactly the fields equals compares.
        return Float.hashCode(this.dy) + (Float.hashCode(this.dx) * 31);
    }

    @Override
    public final String toString() {
        // Produces e.g. "RelativeLineTo(dx=1.0, dy=2.0)".
        return StringBuilders.appendValue(new StringBuilder("RelativeLineTo(dx=").append(this.dx).append(", dy="), this.dy, ')');
    }
}
