/*
 * Holds one long, and equals, hashCode and toString go by that long alone.
 */
package unnamed;

/**
 * Wraps a count of minutes; equality and hash use only the value.
 */
public final class Days {
    public final long value;

    public Days(long j) {
        this.value = j;
    }

    @Override
    public final boolean equals(Object obj) {
        // Another Days with the same value is equal; null and other types are not.
        if (this != obj) {
            return (obj instanceof Days) && this.value == ((Days) obj).value;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "Days(value=" + this.value + ")";
    }
}
