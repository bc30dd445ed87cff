/*
 * Stores the three values exactly as passed, with no checks. A NaN radius stays NaN, and NaN never
 * equals itself, so it must be tested with isNaN.
 */
package unnamed;

/**
 * A ripple: the indication a clickable surface shows on press. bounded keeps it inside the node,
 * radius NaN spreads it to the node's size, and duration is its colour (16, unspecified, takes the
 * theme's).
 */
public final class FixedDuration {
    public final boolean bounded;
    public final float radius;
    public final long duration;

    public FixedDuration(boolean bounded, float radius, long duration) {
        this.bounded = bounded;
        this.radius = radius;
        this.duration = duration;
    }
}
