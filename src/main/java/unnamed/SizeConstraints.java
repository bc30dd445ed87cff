/*
 * Packs four size bounds into one long, 16 bits apart, and clamps sizes and other constraints to
 * such a value. It reads the fields back through ConstraintsHolder. of builds the value, and
 * constrainSize and constrain use ConstraintsHolder's readers on values built by of. Sizes here
 * are packed with width in the upper 32 bits and height in the lower 32.
 */
package unnamed;

/** Makes and applies the packed constraints that ConstraintsHolder reads. */
public final class SizeConstraints {
    private SizeConstraints() {
    }

    private static long bits(int value) {
        // Integer.MAX_VALUE becomes the unbounded marker, and any other value is capped one below
        // it, so a finite bound is never read back as unbounded.
        return value == Integer.MAX_VALUE ? ConstraintsHolder.UNBOUNDED : Math.min(value, ConstraintsHolder.UNBOUNDED - 1);
    }

    /** The constraints from minWidth to maxWidth and minHeight to maxHeight (Integer.MAX_VALUE: unbounded). */
    public static long of(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        // Shift binds tighter than |, so each value is moved to its slot before the OR: min width
        // at bit 0, max width at 16, min height at 32, max height at 48.
        return bits(minWidth) | bits(maxWidth) << 16 | bits(minHeight) << 32 | bits(maxHeight) << 48;
    }

    /** size (width in the upper, height in the lower 32 bits) brought within the constraints. */
    public static long constrainSize(long constraints, long size) {
        // The size is capped at the maximum first, then raised to the minimum, so the minimum wins
        // if it exceeds the maximum. For example, width 500 with range 100 to 300 gives 300, and
        // width 50 gives 100.
        int width = Math.max(ConstraintsHolder.field(constraints, 0), Math.min((int) (size >> 32), ConstraintsHolder.maxWidth(constraints)));
        int height = Math.max(ConstraintsHolder.field(constraints, 32), Math.min((int) size, ConstraintsHolder.maxHeight(constraints)));
        // The mask stops a negative height from sign-extending into the width's upper 32 bits.
        return (long) width << 32 | height & 0xffffffffL;
    }

    /** other's bounds brought within the constraints' ranges. */
    public static long constrain(long constraints, long other) {
        // Each of other's four bounds is clamped into this value's range on the same axis, then
        // repacked through of.
        int minWidth = ConstraintsHolder.field(constraints, 0), maxWidth = ConstraintsHolder.maxWidth(constraints);
        int minHeight = ConstraintsHolder.field(constraints, 32), maxHeight = ConstraintsHolder.maxHeight(constraints);
        return of(clamp(ConstraintsHolder.field(other, 0), minWidth, maxWidth), clamp(ConstraintsHolder.maxWidth(other), minWidth, maxWidth),
                clamp(ConstraintsHolder.field(other, 32), minHeight, maxHeight), clamp(ConstraintsHolder.maxHeight(other), minHeight, maxHeight));
    }

    private static int clamp(int value, int min, int max) {
        // The value is capped at max before being raised to min, so min wins when min is greater
        // than max.
        return Math.max(min, Math.min(value, max));
    }
}
