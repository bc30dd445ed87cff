/*
 * An Event that identifies a device by int id and acts as a value: equality, hash and text form
 * depend on deviceId alone.
 */
package unnamed;

public final class UpdateDeviceSettingsShadow extends Event {

    public final int deviceId;

    public UpdateDeviceSettingsShadow(int deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public String toString() {
        return "UpdateDeviceSettingsShadow(deviceId=" + deviceId + ")";
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(deviceId);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        else if (!(other instanceof UpdateDeviceSettingsShadow)) return false;
        else {
            UpdateDeviceSettingsShadow that = (UpdateDeviceSettingsShadow)other;
            // The type check above means a DeviceSettingsShadow with the same id never equals this
            // event.
            if (deviceId != that.deviceId) {
                return false;
            } else {
                return true;
            }
        }
    }

}
