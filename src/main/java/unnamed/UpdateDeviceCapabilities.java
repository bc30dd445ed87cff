/*
 * Event carrying a device id, with equality and hash based on that id alone and a toString of the
 * form UpdateDeviceCapabilities(deviceId=N).
 */
package unnamed;

public final class UpdateDeviceCapabilities extends Event {
    public final int deviceId;

    public UpdateDeviceCapabilities(int i) {
        this.deviceId = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateDeviceCapabilities)) {
            return false;
        }
        return this.deviceId == ((UpdateDeviceCapabilities) obj).deviceId;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so id 42 hashes to 42 and equal ids always
        // hash alike.
        return Integer.hashCode(this.deviceId);
    }

    @Override
    public final String toString() {
        return HashCombine.format(this.deviceId, "UpdateDeviceCapabilities(deviceId=", ")");
    }
}
