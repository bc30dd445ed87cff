/*
 * An immutable offset pair whose toString writes SVG path syntax.
 */
package unnamed;

/** A path node that moves the pen by dx, dy without drawing (as VectorPathBuilder writes it: m dx,dy). */
public final class RelativeMoveTo {
    public final float dx;
    public final float dy;

    public RelativeMoveTo(float dx, float dy) {
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public String toString() {
        // Floats print in Java's form, so offsets 2 and -3 give m2.0,-3.0.
        return "m" + dx + "," + dy;
    }
}
