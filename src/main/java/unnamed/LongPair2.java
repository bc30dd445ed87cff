/*
 * Value pair of two longs. equals compares high through PackedSize.isEqual and low with ==, and
 * hashCode is 31 × hash(high) + hash(low).
 */
package unnamed;

public final class LongPair2 {
    public final long high;
    public final long low;

    public LongPair2(long high, long low) {
        this.high = high;
        this.low = low;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LongPair2)) {
            return false;
        }
        LongPair2 other = (LongPair2) obj;
        return PackedSize.isEqual(this.high, other.high) && this.low == other.low;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.low) + (Long.hashCode(this.high) * 31);
    }
}
