/*
 * Holds two mapping functions and a range; it applies neither the mappings nor the clamp itself,
 * and it keeps the function references as passed.
 */
package unnamed;

/** A scale between two ranges: its forward and inverse mappings and the bounds [lower, upper] that values are clamped to. */
public final class ScaleConfig {
    public final DoubleFunction forward;
    public final DoubleFunction inverse;
    public final double lower;
    public final double upper;

    public ScaleConfig(DoubleFunction forward, DoubleFunction inverse, double lower, double upper) {
        this.forward = forward;
        this.inverse = inverse;
        this.lower = lower;
        this.upper = upper;
    }
}
