/*
 * An immutable record of one room whose CO2 fell. The constructor sets each field once, and
 * nothing here checks that co2Now is below co2Before.
 */
package unnamed;

import java.time.Instant;

/** A room whose CO2 fell: its id and name, the two CO2 values compared and when the fall began. */
public final class TrendCandidate {
    public final int roomId;
    public final String roomName;
    public final int co2Now;
    public final int co2Before;
    public final Instant at;

    public TrendCandidate(int roomId, String roomName, int co2Now, int co2Before, Instant at) {
        this.roomId = roomId;
        this.roomName = roomName;
        this.co2Now = co2Now;
        this.co2Before = co2Before;
        this.at = at;
    }
}
