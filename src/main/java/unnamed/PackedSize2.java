/*
 * Wraps a width and a height stored as two float bit patterns in one long, high half first. Static
 * helpers work on the raw long.
 */
package unnamed;

public final class PackedSize2 {

    public final long packedValue;

    public PackedSize2(long j) {
        this.packedValue = j;
    }

    public static final boolean isEqual(long j, long j2) {
        return j == j2;
    }

    public static final float minDimension(long packed) {
        // The mask clears each half's sign bit, so the minimum is taken over the absolute width
        // and height.
        return Math.min(Float.intBitsToFloat((int) ((packed >> 32) & 2147483647L)), Float.intBitsToFloat((int) (packed & 2147483647L)));
    }

    public static final boolean isInvalid(long packed) {
        // Invalid covers the unspecified sentinel and any side that is zero or negative. The
        // non-short-circuit | evaluates all three tests.
        return (packed == 9205357640488583168L) | (Float.intBitsToFloat((int) (packed >> 32)) <= 0.0f) | (Float.intBitsToFloat((int) (packed & 4294967295L)) <= 0.0f);
    }

    public static String toPackedString(long packed) {
        // The sentinel prints as Size.Unspecified instead of two floats.
        return packed != 9205357640488583168L ? "Size(" + FloatFormatter.toRoundedString(Float.intBitsToFloat((int) (packed >> 32))) + ", " + FloatFormatter.toRoundedString(Float.intBitsToFloat((int) (packed & 4294967295L))) + ')' : "Size.Unspecified";
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof PackedSize2)) {
            return false;
        }
        return this.packedValue == ((PackedSize2) obj).packedValue;
    }

    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    public final String toString() {
        return toPackedString(this.packedValue);
    }
}
