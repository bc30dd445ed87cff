/*
 * Works on layout constraints packed into one long; the class only wraps a value, and the static
 * helpers do the work on raw longs. field reads one 16-bit slot and maps all ones to
 * Integer.MAX_VALUE, so every reader sees an unbounded size as MAX_VALUE. copy and offset read the
 * slots through field and repack them with SizeConstraints.of.
 */
package unnamed;

/**
 * Layout constraints packed in a long: minimum width (bits 0-15), maximum width (16-31), minimum
 * height (32-47), maximum height (48-63) in px; a maximum of all ones is unbounded
 * (Integer.MAX_VALUE).
 */
public final class ConstraintsHolder {
    /**
     * Serves both as the 16-bit mask for a slot and as the all-ones value that marks a slot
     * unbounded.
     */
    static final int UNBOUNDED = 0xFFFF;

    /** The packed constraints, where a layout is handed them as an object. */
    public final long value;

    public ConstraintsHolder(long value) {
        this.value = value;
    }

    /**
     * The constraints with the given bounds; a set bit of defaults keeps that bound of constraints
     * (1 minimum width, 2 maximum width, 4 minimum height, 8 maximum height).
     */
    public static long copy(long constraints, int minWidth, int maxWidth, int minHeight, int maxHeight, int defaults) {
        // For example, defaults 5 (1 | 4) keeps both minimums from constraints and takes the given
        // maxWidth and maxHeight.
        return SizeConstraints.of((defaults & 1) != 0 ? field(constraints, 0) : minWidth, (defaults & 2) != 0 ? maxWidth(constraints) : maxWidth,
                (defaults & 4) != 0 ? field(constraints, 32) : minHeight, (defaults & 8) != 0 ? maxHeight(constraints) : maxHeight);
    }

    /**
     * The constraints grown (or, with negative amounts, shrunk) by horizontal px in width and
     * vertical px in height; no size goes below 0, and an unbounded maximum stays unbounded.
     */
    public static long offset(long constraints, int horizontal, int vertical) {
        // For example, minWidth 10 and maxWidth 100 offset by -20 give a minimum of 0 (clamped
        // from -10) and a maximum of 80.
        return SizeConstraints.of(Math.max(0, field(constraints, 0) + horizontal), grow(field(constraints, 16), horizontal),
                Math.max(0, field(constraints, 32) + vertical), grow(field(constraints, 48), vertical));
    }

    private static int grow(int max, int amount) {
        // MAX_VALUE is returned unchanged, so no amount can overflow it or turn unbounded into a
        // finite size.
        return max == Integer.MAX_VALUE ? max : Math.max(0, max + amount);
    }

    static int field(long constraints, int shift) {
        // The unsigned shift and the mask keep exactly one slot; for example, 0x00640000 with
        // shift 16 gives 100.
        int value = (int) (constraints >>> shift) & UNBOUNDED;
        return value == UNBOUNDED ? Integer.MAX_VALUE : value;
    }

    public static int maxWidth(long constraints) {
        return field(constraints, 16);
    }

    public static int maxHeight(long constraints) {
        return field(constraints, 48);
    }

    /**
     * A width is bounded when its maximum slot is anything other than all ones.
     */
    public static boolean hasBoundedWidth(long constraints) {
        return maxWidth(constraints) != Integer.MAX_VALUE;
    }

    public static boolean hasBoundedHeight(long constraints) {
        return maxHeight(constraints) != Integer.MAX_VALUE;
    }

    /**
     * Same result as hasBoundedHeight.
     */
    public static boolean isMaxHeightBounded(long constraints) {
        return hasBoundedHeight(constraints);
    }

    /**
     * Same result as maxHeight.
     */
    public static int maxHeightOf(long constraints) {
        return maxHeight(constraints);
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }

    /** E.g. "Constraints(minWidth = 0, maxWidth = 100, minHeight = 0, maxHeight = Infinity)". */
    public static String toDebugString(long constraints) {
        return "Constraints(minWidth = " + field(constraints, 0) + ", maxWidth = " + bound(maxWidth(constraints))
                + ", minHeight = " + field(constraints, 32) + ", maxHeight = " + bound(maxHeight(constraints)) + ")";
    }

    /**
     * Only the maximums pass through here; a minimum slot of all ones prints as 2147483647.
     */
    private static String bound(int max) {
        return max == Integer.MAX_VALUE ? "Infinity" : String.valueOf(max);
    }
}
