/*
 * Has no state; toString gives Rectangle, and equality is Object's identity.
 */
package unnamed;

/** The rectangle shape (no rounded corners). */
public final class RectShape implements Shape, ShapeSpec, BasicShape {
    @Override
    public String toString() {
        return "Rectangle";
    }
}
