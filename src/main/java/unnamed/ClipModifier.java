/*
 * Forwards clipping to BorderStyle. RECTANGLE and rectangleShape are the very same object as
 * BorderStyle.RECTANGLE.
 */
package unnamed;

/** Clipping to a shape (BorderStyle's) under the name some screens give it. */
public abstract class ClipModifier {
    public static final RectShape RECTANGLE = BorderStyle.RECTANGLE, rectangleShape = RECTANGLE;

    public static Modifier clip(Modifier modifier, Object shape) {
        return BorderStyle.clip(modifier, shape);
    }
}
