/*
 * Wraps a dp float and gives float helpers for comparing and clamping.
 */
package unnamed;

/** A length in density-independent pixels. */
public final class FloatUtils {
    public final float value;

    public FloatUtils(float value) {
        this.value = value;
    }

    /** Whether two dp values are the same (an unspecified NaN equals NaN). */
    public static boolean equalsFloat(float first, float second) {
        // Unlike ==, Float.compare also tells 0.0f apart from -0.0f.
        return Float.compare(first, second) == 0;
    }

    /** value, or min below it, or max above it. */
    public static float coerceIn(float value, float min, float max) {
        // When min exceeds max the result is min; for example, coerceIn(5, 10, 2) gives 10.
        return Math.max(min, Math.min(max, value));
    }
}
