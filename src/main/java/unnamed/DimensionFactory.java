/*
 * Shape constants and factories: every circle alias is the one CIRCLE instance, and each radius
 * method delegates to ShapeFactory.rounded.
 */
package unnamed;

/** Rounded shapes as some screens ask for them (see ShapeFactory). */
public abstract class DimensionFactory {
    /** Corners rounded as far as the size allows: a circle, or a pill when longer than high. */
    public static final RoundedShape CIRCLE = new RoundedShape(Float.POSITIVE_INFINITY);
    /**
     * The aliases are all the same object, so comparing any two of them by identity gives true.
     */
    public static final RoundedShape circle = CIRCLE, circleShape = CIRCLE, a = CIRCLE, DOT_SHAPE = CIRCLE, pill = CIRCLE;

    public static RoundedShape rounded(float radius) {
        return ShapeFactory.rounded(radius);
    }

    public static RoundedShape dp(float radius) {
        return ShapeFactory.rounded(radius);
    }

    public static RoundedShape a(float radius) {
        return ShapeFactory.rounded(radius);
    }
}
