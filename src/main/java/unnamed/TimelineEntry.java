/*
 * Immutable record of one timeline row whose equality and hash both cover all four fields, so
 * equal entries collapse in sets and map keys.
 */
package unnamed;

import java.time.Instant;

/** A report of an episode as the timeline lists it: its id, reported action, room and time. */
public final class TimelineEntry {
    public final String id;
    public final String actionType;
    public final String room;
    public final Instant occurredAt;

    public TimelineEntry(String id, String actionType, String room, Instant occurredAt) {
        this.id = id;
        this.actionType = actionType;
        this.room = room;
        this.occurredAt = occurredAt;
    }

    @Override
    public boolean equals(Object other) {
        // instanceof is false for null, so equals(null) returns false.
        if (!(other instanceof TimelineEntry)) {
            return false;
        }
        TimelineEntry entry = (TimelineEntry) other;
        // id is compared with its own equals, so this entry's id must be non-null; the other
        // fields go through UiHelpers.safeEquals.
        return id.equals(entry.id) && UiHelpers.safeEquals(actionType, entry.actionType) && UiHelpers.safeEquals(room, entry.room)
                && UiHelpers.safeEquals(occurredAt, entry.occurredAt);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, actionType, room, occurredAt);
    }
}
