/*
 * An immutable holder of one long; toString prints it as Hours(value=…).
 */
package unnamed;

/**
 * Wraps a count of minutes; equality and hash use only the value.
 */
public final class Hours {
    public final long value;

    public Hours(long j) {
        this.value = j;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity short-circuits to true. Otherwise only another Hours with the same value is
        // equal, and hashCode uses Long.hashCode of that value to stay consistent.
        if (this != obj) {
            return (obj instanceof Hours) && this.value == ((Hours) obj).value;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "Hours(value=" + this.value + ")";
    }
}
