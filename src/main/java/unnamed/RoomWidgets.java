/*
 * Re-exposes ShapeModifiers' Rectangle shape as the RECTANGLE constant.
 */
package unnamed;

/** Clipping under the class name some screens call it by (see ShapeModifiers). */
public abstract class RoomWidgets extends ShapeModifiers {
    public static final RectShape RECTANGLE = Rectangle;
}
