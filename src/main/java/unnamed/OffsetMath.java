/*
 * Thin static wrappers over Offset; addOffsets and offsetBy call the same method, so they give
 * identical results for identical arguments.
 */
package unnamed;

/** The packed-offset arithmetic of {@link Offset} under the names its callers use. */
public final class OffsetMath {
    private OffsetMath() {}

    public static long addOffsets(long first, long second) {
        return Offset.e(first, second);
    }

    public static long offsetBy(long offset, long delta) {
        return Offset.e(offset, delta);
    }

    public static float magnitude(long offset) {
        return Offset.c(offset);
    }

    public static long scaleOffset(float factor, long offset) {
        return Offset.f(factor, offset);
    }
}
