/*
 * Carries everything one room's row on Today needs, and every field is set once in the
 * constructor. lastSeenAt and band are object types and can be null. The history list is stored as
 * passed in, so it is shared with the caller and not copied.
 */
package unnamed;

import java.time.Instant;
import java.util.List;

/** A room's row on Today: its status, whether it is the highlighted room, the charted metric's history and band. */
public final class RoomStatusRow {
    public final int roomId;
    public final String label;
    public final ResText status;
    public final boolean highlighted;
    public final Instant lastSeenAt;
    public final boolean stale;
    public final String metric;
    public final List history;
    public final Integer band;

    public RoomStatusRow(int roomId, String label, ResText status, boolean highlighted, Instant lastSeenAt, boolean stale, String metric, List history, Integer band) {
        this.roomId = roomId;
        this.label = label;
        this.status = status;
        this.highlighted = highlighted;
        this.lastSeenAt = lastSeenAt;
        this.stale = stale;
        this.metric = metric;
        this.history = history;
        this.band = band;
    }
}
