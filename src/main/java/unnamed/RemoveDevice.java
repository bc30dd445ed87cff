/*
 * An event that carries a single device id, with equality, hashing and toString based on that id
 * alone.
 */
package unnamed;

public final class RemoveDevice extends Event {
    public final int deviceId;

    public RemoveDevice(int deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RemoveDevice)) {
            return false;
        }
        RemoveDevice that = (RemoveDevice) other;
        // Two events are equal exactly when their ids match; for example, RemoveDevice(3) equals
        // any other RemoveDevice(3).
        return this.deviceId == that.deviceId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.deviceId);
    }

    @Override
    public final String toString() {
        return StringBuilders.concat(deviceId, "RemoveDevice(deviceId=", ")");
    }
}
