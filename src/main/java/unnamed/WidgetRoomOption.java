/*
 * Value type pairing a device id with a non-null room name. Instances are equal and hashed by both
 * fields.
 */
package unnamed;

public final class WidgetRoomOption {
    public final int deviceId;
    public final String roomName;

    public WidgetRoomOption(int deviceId, String roomName) {
        // A null roomName throws NullPointerException here, so roomName is never null afterwards.
        roomName.getClass();
        this.deviceId = deviceId;
        this.roomName = roomName;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof WidgetRoomOption)) {
            return false;
        }
        if(this.deviceId != ((WidgetRoomOption)other).deviceId) {
            return false;
        }
        return Objects2.safeEquals(this.roomName, ((WidgetRoomOption)other).roomName);
    }

    @Override
    public int hashCode() {
        // Adds the room name hash to 31 times the id hash. For example, id 1 with an empty name
        // gives 31.
        return this.roomName.hashCode() + Integer.hashCode(this.deviceId) * 0x1F;
    }

    @Override
    public String toString() {
        return "WidgetRoomOption(deviceId=" + this.deviceId + ", roomName=" + this.roomName + ")";
    }
}
