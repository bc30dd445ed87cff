/*
 * Wraps a long as a comparable value. Its rank separates non-negative numbers from negative ones,
 * and values of the same rank are ordered by absolute value.
 */
package unnamed;

import java.util.Arrays;

public final class SignedLongValue extends ComparableValue {

    public final long value;

    public SignedLongValue(long j) {
        this.value = j;
    }

    @Override
    public final int typeRank() {
        // Non-negative values derive their rank from byte 0 and negative values from byte 32.
        return ComparableValue.typeRankOf(this.value >= 0 ? (byte) 0 : (byte) 32);
    }

    @Override
    public final int compareTo(Object obj) {
        ComparableValue key = (ComparableValue) obj;
        if (this.typeRank() != key.typeRank()) {
            return this.typeRank() - key.typeRank();
        }
        // With equal ranks the other key is cast to SignedLongValue and compared by magnitude, so
        // comparing -3 with -5 returns -1.
        long jAbs = Math.abs(this.value);
        long jAbs2 = Math.abs(((SignedLongValue) key).value);
        return jAbs < jAbs2 ? -1 : jAbs > jAbs2 ? 1 : 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SignedLongValue.class != obj.getClass()) {
            return false;
        }
        return this.value == ((SignedLongValue) obj).value;
    }

    @Override
    public final int hashCode() {
        // Hashes the rank together with the value; equal values always have the same rank, so this
        // agrees with equals.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.typeRank()), Long.valueOf(this.value)});
    }

    @Override
    public final String toString() {
        return Long.toString(this.value);
    }
}
