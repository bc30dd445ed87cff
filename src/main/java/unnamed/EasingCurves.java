/*
 * Evaluates a cubic Bézier easing. It inverts the curve's x by bisection and then reads y at the
 * same parameter.
 */
package unnamed;

/** An easing: a cubic Bézier curve from (0, 0) to (1, 1) through two control points; STANDARD is the fast-out, slow-in curve. */
public final class EasingCurves {
    public static final EasingCurves STANDARD = new EasingCurves(0.4F, 0.0F, 0.2F, 1.0F);
    private final float x1;
    private final float y1;
    private final float x2;
    private final float y2;

    public EasingCurves(float x1, float y1, float x2, float y2) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    /**
     * Computes one coordinate of a cubic Bézier whose endpoints are 0 and 1: 3u²t·a + 3ut²·b + t³.
     * At t = 0.5 this is 0.375a + 0.375b + 0.125.
     */
    private static float bezier(float a, float b, float t) {
        float u = 1 - t;
        return 3 * u * u * t * a + 3 * u * t * t * b + t * t * t;
    }

    /** The eased value of fraction (0 to 1): the curve's y where its x is fraction (found by bisection). */
    public float ease(float fraction) {
        // Inputs at or past the ends are clamped, so -0.2 gives 0, 1 gives 1 and 1.5 gives 1.
        if (fraction <= 0F || fraction >= 1F) {
            return Math.max(0F, Math.min(1F, fraction));
        }
        float low = 0F;
        float high = 1F;
        float t = fraction;
        // Each pass halves the interval that holds the parameter. After 24 passes t is within
        // 2^-24 of the answer, provided x rises steadily with t.
        for (int i = 0; i < 24; i++) {
            t = (low + high) / 2;
            if (bezier(x1, x2, t) < fraction) {
                low = t;
            } else {
                high = t;
            }
        }
        // Uses the last midpoint, not low or high, as the parameter for y.
        return bezier(y1, y2, t);
    }
}
