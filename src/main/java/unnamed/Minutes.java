/*
 * Value wrapper for a long minute count. It is equal only to another Minutes with the same value,
 * and hashes through Long.hashCode.
 */
package unnamed;

public final class Minutes {
    public final long value;

    public Minutes(long j) {
        this.value = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof Minutes) && this.value == ((Minutes) obj).value;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "Minutes(value=" + this.value + ")";
    }
}
