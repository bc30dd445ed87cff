/*
 * Timed event that carries one Instant. Two ticks are equal when their instants are equal, and a
 * tick prints as Tick(now=...).
 */
package unnamed;

import java.time.Instant;

public final class TickEvent implements TimedEvent {
    public final Instant time;

    public TickEvent(Instant now) {
        this.time = now;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TickEvent)) {
            return false;
        }
        TickEvent tickEvent = (TickEvent) obj;
        return UiHelpers.safeEquals(this.time, tickEvent.time);
    }

    @Override
    public final int hashCode() {
        // Hashes only time, the one field that equals compares.
        return this.time.hashCode();
    }

    @Override
    public final String toString() {
        return "Tick(now=" + this.time + ")";
    }
}
