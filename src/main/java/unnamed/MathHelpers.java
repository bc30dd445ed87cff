/*
 * Rounds a float to an int and refuses NaN.
 */
package unnamed;

/** Number helpers (Kotlin's roundToInt for Java callers). */
public final class MathHelpers {
    private MathHelpers() {
    }

    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        // Halves round up, so 2.5 gives 3 and -2.5 gives -2; infinities clamp to the int limits.
        return Math.round(value);
    }
}
