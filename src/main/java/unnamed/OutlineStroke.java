/*
 * Immutable border value holding a width and a long color, compared field by field.
 */
package unnamed;

/** A border: its width in dp and its color. */
public final class OutlineStroke implements BorderStyleHolder {
    public final float width;
    public final long color;

    public OutlineStroke(float width, long color) {
        this.width = width;
        this.color = color;
    }

    /** The width and the color under the names some Kotlin screens read them by (a, b). */
    public float getA() {
        return width;
    }

    public long getB() {
        return color;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OutlineStroke && ((OutlineStroke) other).width == width && ((OutlineStroke) other).color == color;
    }

    @Override
    public int hashCode() {
        // Combines the two hashes as the width's hash times 31 plus the color's hash, using the
        // same fields as equals, so equal strokes hash alike.
        return Float.hashCode(width) * 31 + Long.hashCode(color);
    }
}
