/*
 * Event value keyed only by its timestamp. Equality compares timestamps, the hash XORs the long's
 * high and low 32-bit halves with a constant, and toString always reports eventType=3.
 */
package unnamed;

public final class EventRecord {
    public final long timestamp;

    public EventRecord(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof EventRecord) {
                EventRecord that = (EventRecord)other;
                if(timestamp == that.timestamp) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // For timestamp 1 the halves are 0 and 1, so the hash is the constant with its lowest bit
        // flipped.
        long value = timestamp;
        return 0xD4D2D6C0 ^ (((int)(value >>> 32)) ^ ((int)value));
    }

    @Override
    public final String toString() {
        return "EventRecord{eventType=3, eventTimestamp=" + timestamp + "}";
    }
}
