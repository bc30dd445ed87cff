/*
 * A serializable room record with a required id and label and an optional claimedAt instant. The
 * synthetic constructor receives a seen1 bitmask that records which fields were present in the
 * decoded input. Equality and hash cover all three fields, and claimedAt may be null.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

import com.caldevik.app.data.api.RoomCareRoom$Companion;

import java.time.Instant;

public final class RoomCareRoom {
    public static final RoomCareRoom$Companion Companion = new RoomCareRoom$Companion();
    public final Instant claimedAt;
    public final String id;
    public final String label;

    public /* synthetic */ RoomCareRoom(int seen1, String id, String label, Instant instant) {
        // Bits 1 and 2 mark id and label. If either is absent, the missing-field exception is
        // thrown; for example, seen1 = 5 holds bits 1 and 4 but not 2, so it fails.
        if (3 != (seen1 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, RoomCareRoomSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.label = label;
        // Bit 4 marks claimedAt. Without it the field is null even when an instant argument was
        // passed.
        if ((seen1 & 4) == 0) {
            this.claimedAt = null;
        } else {
            this.claimedAt = instant;
        }
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoomCareRoom)) {
            return false;
        }
        RoomCareRoom roomCareRoom = (RoomCareRoom) other;
        if (!UiHelpers.safeEquals(this.id, roomCareRoom.id) || !UiHelpers.safeEquals(this.label, roomCareRoom.label)) {
            return false;
        }
        Instant instant = this.claimedAt;
        Instant instant2 = roomCareRoom.claimedAt;
        return instant == null ? instant2 == null : instant.equals(instant2);
    }

    public final int hashCode() {
        // The hash combines id and label with multiplier 31 through HashBuilder.combine and then
        // adds the hash of claimedAt, or 0 when it is null.
        int ah = HashBuilder.combine(this.id.hashCode() * 31, 31, this.label);
        Instant instant = this.claimedAt;
        return ah + (instant == null ? 0 : instant.hashCode());
    }

    public final String toString() {
        return "RoomCareRoom(id=" + this.id + ", label=" + this.label + ", claimedAt=" + this.claimedAt + ")";
    }
}
