/*
 * Holds one shared CubicCurve constant built from four fixed control values.
 */
package unnamed;

public abstract class AnimationDefaults {
   public static final CubicCurve STANDARD_EASING = new CubicCurve(0.1F, 0.1F, 0.0F, 1.0F);
}
