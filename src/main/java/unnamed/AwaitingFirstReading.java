/*
 * Singleton marker value whose wire name is "awaiting_first_reading". Equality depends only on the
 * type, so every instance equals INSTANCE. The hash code is a fixed constant, which keeps it
 * consistent with that equality.
 */
package unnamed;

public final class AwaitingFirstReading implements WireValued {
    public static final AwaitingFirstReading INSTANCE = new AwaitingFirstReading();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof AwaitingFirstReading) && true;
    }

    @Override
    public final int hashCode() {
        return -51077055;
    }

    @Override
    public final String getWireName() {
        return "awaiting_first_reading";
    }

    @Override
    public final String toString() {
        return "AwaitingFirstReading";
    }
}
