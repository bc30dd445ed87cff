/*
 * Shape value that is compared and hashed by its corner radius alone.
 */
package unnamed;

/** A rectangle with rounded corners of radius dp. */
public final class RoundedShape implements DpValue, DimensionValue, Shape, ShapeSpec {
    public final float radius;

    public RoundedShape(float radius) {
        this.radius = radius;
    }

    @Override
    public boolean equals(Object other) {
        // Two shapes with the same radius are equal, and Float.hashCode keeps their hashes equal
        // too.
        return other instanceof RoundedShape && ((RoundedShape) other).radius == radius;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(radius);
    }
}
