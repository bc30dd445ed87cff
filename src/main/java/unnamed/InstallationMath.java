/*
 * Packs a hit into one long and reads it back; the distance keeps its raw float bits, so NaN
 * payloads and negative zero survive the round trip.
 */
package unnamed;

/**
 * A hit's distance and flags packed in a long: the distance's float bits in the upper 32 bits,
 * bit 0 whether the hit is in the layer, bit 1 whether it is only in the expanded touch bounds.
 */
public final class InstallationMath {
    private InstallationMath() {
    }

    public static long pack(float distance, boolean inLayer, boolean inExpandedBounds) {
        return ((long) Float.floatToRawIntBits(distance) << 32) | (inLayer ? 1L : 0L) | (inExpandedBounds ? 2L : 0L);
    }

    public static float distance(long packed) {
        // The shift drops the flag bits and the int cast keeps the high word, e.g. pack(1.5f,
        // true, false) is 0x3FC0000000000001 and reads back 1.5.
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static boolean isInLayer(long packed) {
        return (packed & 1L) != 0L;
    }

    public static boolean isInExpandedBounds(long packed) {
        return (packed & 2L) != 0L;
    }
}
