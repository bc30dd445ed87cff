/*
 * Forwards each call unchanged to RouteUtils.coerceInIntRange, so both names always give the same
 * clamped value.
 */
package unnamed;

/** Clamping into a range of integers, under the name FunctionAdapter uses (see RouteUtils). */
public final class RangeMath {
    private RangeMath() {
    }

    public static int coerceIn(int value, IntStepRange range) {
        return RouteUtils.coerceInIntRange(value, range);
    }
}
