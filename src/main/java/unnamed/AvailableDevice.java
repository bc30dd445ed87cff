/*
 * Wraps one RoomDevice as a DeviceChoice value. Equality, hash code and text all come from that
 * device, so two wrappers of equal devices compare equal and hash alike.
 */
package unnamed;

public final class AvailableDevice implements DeviceChoice {
    public final RoomDevice device;

    public AvailableDevice(RoomDevice roomDevice) {
        this.device = roomDevice;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof AvailableDevice) && this.device.equals(((AvailableDevice) obj).device));
    }

    @Override
    public final int hashCode() {
        return this.device.hashCode();
    }

    @Override
    public final String toString() {
        return "Available(device=" + this.device + ")";
    }
}
