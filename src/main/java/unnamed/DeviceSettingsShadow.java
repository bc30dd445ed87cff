/*
 * An Event that carries only a device id and acts as a value: two instances are equal, hash alike
 * and print alike exactly when their deviceId matches.
 */
package unnamed;

public final class DeviceSettingsShadow extends Event {

    public final int deviceId;

    public DeviceSettingsShadow(int deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public String toString() {
        return "DeviceSettingsShadow(deviceId=" + deviceId + ")";
    }

    @Override
    public int hashCode() {
        // Hashes the same int that equals compares, so events that are equal always hash alike.
        return Integer.hashCode(deviceId);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        else if (!(other instanceof DeviceSettingsShadow)) return false;
        else {
            DeviceSettingsShadow that = (DeviceSettingsShadow)other;
            if (deviceId != that.deviceId) {
                return false;
            } else {
                return true;
            }
        }
    }
}
