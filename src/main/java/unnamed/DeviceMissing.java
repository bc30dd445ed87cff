/*
 * Carries the id of a device that a route names but the home lacks. Two instances are equal
 * exactly when their ids are equal, and they hash alike.
 */
package unnamed;

/** The route names a device that the home does not have. */
public final class DeviceMissing {
    public final String deviceId;

    public DeviceMissing(String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DeviceMissing && deviceId.equals(((DeviceMissing) other).deviceId);
    }

    @Override
    public int hashCode() {
        return deviceId.hashCode();
    }
}
