package unnamed;

/** Clamping into a range of integers. */
public final class RangeMath {
    private RangeMath() {
    }

    /** The value held within first..last of the range; an empty range has nothing to hold it in. */
    public static int coerceIn(int value, IntStepRange range) {
        if (range.first > range.last) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: " + range.first + ".." + range.last + ".");
        }
        return value < range.first ? range.first : Math.min(value, range.last);
    }
}
