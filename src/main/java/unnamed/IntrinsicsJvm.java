/*
 * Each overload caps at max first, then floors at min, e.g. coerceIn(15, 0, 10) gives 10; when min
 * exceeds max the result is min, and a NaN stays NaN.
 */
package unnamed;

/** Clamping helpers (Kotlin's coerceIn for Java callers). */
public final class IntrinsicsJvm {
    private IntrinsicsJvm() {
    }

    public static int coerceIn(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    public static double coerceIn(double value, double min, double max) {
        return Math.max(min, Math.min(max, value));
    }

    public static float coerceIn(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }
}
