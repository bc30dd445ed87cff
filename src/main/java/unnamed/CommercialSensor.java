/*
 * Holds a decoded commercial sensor: its id, name, building and room, plus optional commissioning
 * details.
 */
package unnamed;

import java.time.Instant;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** The CommercialSensor payload, as its serializer reads and writes it. */
public final class CommercialSensor {
    public final int deviceId;
    public final String displayName;
    public final CommercialSensorLocation building;
    public final CommercialSensorLocation room;
    public final String commissioningState;
    public final Integer organizationId;
    public final Integer placementId;
    public final Instant firstReadingAt;
    public final Instant commissionedAt;

    /** Bit n of the mask marks element n as read; a field that was not read takes its default. */
    public CommercialSensor(int seen, int deviceId, String displayName, CommercialSensorLocation building, CommercialSensorLocation room, String commissioningState, Integer organizationId, Integer placementId, Instant firstReadingAt, Instant commissionedAt) {
        // 15 covers bits 0 to 3, so deviceId, displayName, building and room are required, and a
        // missing one throws.
        if ((seen & 15) != 15) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, CommercialSensorSerializer.INSTANCE.getDescriptor());
        }
        this.deviceId = deviceId;
        this.displayName = displayName;
        this.building = building;
        this.room = room;
        // Bits 4 to 8 are optional and become null when unread. For example, seen = 47, which is
        // 15 plus 32, keeps organizationId and sets the other four to null.
        this.commissioningState = (seen & 16) == 0 ? null : commissioningState;
        this.organizationId = (seen & 32) == 0 ? null : organizationId;
        this.placementId = (seen & 64) == 0 ? null : placementId;
        this.firstReadingAt = (seen & 128) == 0 ? null : firstReadingAt;
        this.commissionedAt = (seen & 256) == 0 ? null : commissionedAt;
    }
}
