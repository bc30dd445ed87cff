/*
 * Compares packed sizes by their raw bits and reads the smaller side through PackedSize2.
 */
package unnamed;

/** Sizes packed as two floats in a long (width in the upper half). */
public abstract class SizeUtils {
    public static boolean areEqual(long first, long second) {
        // This is bit equality, so 0.0 and -0.0 widths differ, and identical NaN bit patterns are
        // equal.
        return first == second;
    }

    public static float minDimension(long size) {
        return PackedSize2.minDimension(size);
    }
}
