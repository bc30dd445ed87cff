/*
 * A navigation route to one episode, whose equality, hash and text form all cover id, eventId and
 * device.
 */
package unnamed;

import java.util.Objects;

/** An episode (caldevik://episode?id=...), with the event and device it was opened for. */
public final class EpisodeDestination extends Route {
    public final int id;
    public final EpisodeEventId eventId;
    public final String device;

    public EpisodeDestination(int id, EpisodeEventId eventId, String device) {
        this.id = id;
        this.eventId = eventId;
        this.device = device;
    }

    @Override
    public final boolean equals(Object other) {
        // instanceof is false for null, so equals(null) returns false.
        if (!(other instanceof EpisodeDestination)) {
            return false;
        }
        EpisodeDestination that = (EpisodeDestination) other;
        // eventId and device may be null, and Objects.equals counts two nulls as equal.
        return id == that.id && Objects.equals(eventId, that.eventId) && Objects.equals(device, that.device);
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares, so equal destinations hash alike.
        return Objects.hash(id, eventId, device);
    }

    @Override
    public final String toString() {
        return "EpisodeDestination(id=" + id + ", eventId=" + eventId + ", device=" + device + ")";
    }
}
