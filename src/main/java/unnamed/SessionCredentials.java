/*
 * Holds a device's identity. Equality and hashing use only deviceId and deviceName, so two
 * instances that differ only in uuid, serial or uuidReadFailed are equal.
 */
package unnamed;

import java.util.Objects;

/**
 * A device's identity as its session reads it: its id and name, and for a pairing its UUID (null
 * when it has none or the read failed) and its serial (null when it reports none).
 */
public final class SessionCredentials {
    public final String deviceId;
    public final String deviceName;
    public final String uuid;
    public final String serial;
    public final boolean uuidReadFailed;

    public SessionCredentials(String deviceId, String deviceName) {
        this(deviceId, deviceName, null, null, false);
    }

    public SessionCredentials(String deviceId, String deviceName, String uuid, String serial, boolean uuidReadFailed) {
        // Throws NullPointerException for a null deviceId, so equals and hashCode can use it
        // without a check.
        deviceId.getClass();
        this.deviceId = deviceId;
        this.deviceName = deviceName;
        this.uuid = uuid;
        this.serial = serial;
        this.uuidReadFailed = uuidReadFailed;
    }

    /** Whether these name the device of UUID expected (a settings session's check of the sensor it reached): the UUID the sensor gave. */
    public boolean matches(String expected) {
        // Trims both sides and ignores case, so a uuid of " AB12 " matches "ab12". A null uuid
        // never matches, and expected must not be null.
        return uuid != null && uuid.trim().equalsIgnoreCase(expected.trim());
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof SessionCredentials && deviceId.equals(((SessionCredentials) obj).deviceId)
                && Objects.equals(deviceName, ((SessionCredentials) obj).deviceName);
    }

    @Override
    public int hashCode() {
        // Combines the same two fields that equals compares, so equal credentials hash alike. A
        // null name adds 0.
        return deviceId.hashCode() * 31 + Objects.hashCode(deviceName);
    }

    @Override
    public String toString() {
        // Leaves out uuid, serial and the read-failure flag.
        return "SessionCredentials(deviceId=" + deviceId + ", deviceName=" + deviceName + ")";
    }
}
