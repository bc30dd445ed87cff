/*
 * Wraps two ints packed into a single long, with the first in the upper 32 bits and the second in
 * the lower 32. format prints them as "3 x 5" for the value (3L << 32) | 5, and equality compares
 * the raw long.
 */
package unnamed;

public final class PackedSize {
    public final long packed;

    public PackedSize(long j) {
        this.packed = j;
    }

    public static final boolean isEqual(long j, long j2) {
        return j == j2;
    }

    public static String format(long j) {
        return ((int) (j >> 32)) + " x " + ((int) (j & 4294967295L));
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof PackedSize) && this.packed == ((PackedSize) obj).packed;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packed);
    }

    @Override
    public final String toString() {
        return format(this.packed);
    }
}
