/*
 * Static helpers that throw IllegalArgumentException or IllegalStateException with a given
 * message, plus a double clamp.
 */
package unnamed;

public abstract class Preconditions {
    public static final void throwIllegalArgument(String str) {
        throw new IllegalArgumentException(str);
    }

    public static final void throwIllegalState(String str) {
        throw new IllegalStateException(str);
    }

    /** The value held within min..max. */
    public static final double coerceInDouble(double value, double min, double max) {
        // For example, coerceInDouble(7, 0, 5) gives 5. When min > max the result is always min,
        // and a NaN value stays NaN.
        return Math.max(min, Math.min(max, value));
    }
}
