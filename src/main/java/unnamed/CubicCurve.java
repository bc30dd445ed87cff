/*
 * Holds the four control-point coordinates as final floats, so a curve never changes once built.
 * The fixed end points at (0, 0) and (1, 1) are not stored.
 */
package unnamed;

/**
 * A cubic Bezier easing curve through (0, 0) and (1, 1), given by its two control points.
 */
public final class CubicCurve {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public CubicCurve(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
