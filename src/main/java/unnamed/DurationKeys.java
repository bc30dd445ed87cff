/*
 * Builds a FixedDuration for a clickable surface's ripple from a bounded flag, a radius and a
 * defaults bit mask.
 */
package unnamed;

/** Ripples of clickable surfaces. */
public final class DurationKeys {
    private DurationKeys() {
    }

    /** A ripple of unspecified colour; bit 1 of defaults makes it bounded, bit 2 sizes it to the node. */
    public static FixedDuration create(boolean bounded, float radius, int defaults) {
        // Example: defaults 3 gives a bounded ripple with a NaN radius, whatever the arguments.
        // Defaults 0 passes bounded and radius through unchanged.
        return new FixedDuration((defaults & 1) != 0 || bounded, (defaults & 2) != 0 ? Float.NaN : radius, 16L);
    }
}
