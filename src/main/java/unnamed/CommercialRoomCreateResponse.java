/*
 * Holds the one room returned in a room-creation response. The serialization plugin builds it
 * through a constructor that requires the room field to be present, and equality, hashing and text
 * form all come from that single field.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

import com.caldevik.app.data.api.CommercialRoomCreateResponse$Companion;

public final class CommercialRoomCreateResponse {
    public static final CommercialRoomCreateResponse$Companion Companion = new CommercialRoomCreateResponse$Companion();
    public final CommercialRoom room;

    public CommercialRoomCreateResponse(int seen0, CommercialRoom room) {
        // Bit 0 of seen0 marks that room was decoded. If the bit is clear, construction stops with
        // the plugin's missing-field exception naming this type's descriptor, so a response
        // without a room never becomes an object.
        if (1 != (seen0 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 1, CommercialRoomCreateResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.room = room;
    }

    public String toString() {
        return "CommercialRoomCreateResponse(room=" + room + ")";
    }

    public int hashCode() {
        return room.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        else if (!(other instanceof CommercialRoomCreateResponse)) return false;
        else {
            CommercialRoomCreateResponse that = (CommercialRoomCreateResponse)other;
            if (!UiHelpers.safeEquals(room, that.room)) return false;
            return true;
        }
    }

}
