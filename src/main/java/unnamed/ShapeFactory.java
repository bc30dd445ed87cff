/*
 * rounded builds a new RoundedShape on each call. ShapePresets.DEFAULT is built through it once.
 */
package unnamed;

/** Shapes of surfaces and cards. */
public abstract class ShapeFactory {
    /** Corners rounded by radius dp. */
    public static RoundedShape rounded(float radius) {
        return new RoundedShape(radius);
    }
}
