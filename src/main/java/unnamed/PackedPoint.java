/*
 * Two ints packed into one long, with the first value in the high 32 bits and the second in the
 * low 32 bits; equality, hashing and the text form all use that long.
 */
package unnamed;

public final class PackedPoint {
    public final long packed;

    public PackedPoint(long packed) {
        this.packed = packed;
    }

    public static long pack(int high, int low) {
        // Masking low keeps its sign from filling the high half. For example, pack(3, -1) gives
        // 0x00000003FFFFFFFF.
        return (low & 4294967295L) | ((long) high << 32);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof PackedPoint) {
            return this.packed == ((PackedPoint) other).packed;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packed);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("(");
        long packed = this.packed;
        // Shifting right by 32 recovers the high int, and masking recovers the low int, so a value
        // from pack(3, -1) prints as "(3, -1)".
        return StringBuilders.appendIntAndChar(sb.append((int) (packed >> 32)).append(", "), (int) (packed & 4294967295L), ')');
    }
}
