/*
 * Forwards rounded to ShapeFactory.rounded; because the constructor is private, no instance is
 * ever made.
 */
package unnamed;

/** Shapes with rounded corners, under the name the forecast panel calls them (see ShapeFactory). */
public final class CornerShapes {
    private CornerShapes() {
    }

    public static RoundedShape rounded(float radius) {
        return ShapeFactory.rounded(radius);
    }
}
