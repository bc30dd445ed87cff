package unnamed;

import java.util.Objects;

/** A device's identity as its session reads it: its id and name. */
public final class SessionCredentials {
    public final String deviceId;
    public final String deviceName;

    public SessionCredentials(String deviceId, String deviceName) {
        deviceId.getClass();
        this.deviceId = deviceId;
        this.deviceName = deviceName;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof SessionCredentials && deviceId.equals(((SessionCredentials) obj).deviceId)
                && Objects.equals(deviceName, ((SessionCredentials) obj).deviceName);
    }

    @Override
    public int hashCode() {
        return deviceId.hashCode() * 31 + Objects.hashCode(deviceName);
    }

    @Override
    public String toString() {
        return "SessionCredentials(deviceId=" + deviceId + ", deviceName=" + deviceName + ")";
    }
}
