/*
 * Reads width and height back from a packed long by reinterpreting each 32-bit half as float bits.
 */
package unnamed;

/** A size in dp packed in a long: width's float bits in the high 32, height's in the low 32. */
public final class DpSize2 {
    private DpSize2() {
    }

    public static float getXDp(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    public static float getYDp(long size) {
        // Masking keeps only the low half, where height's bits are.
        return Float.intBitsToFloat((int) (size & 0xffffffffL));
    }
}
