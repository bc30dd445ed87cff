/*
 * Holds an immutable snapshot of a maintenance target: a required device id, a trusted UUID and a
 * label. It gives value equality, hashing and a readable form built from those three fields.
 */
package unnamed;

import java.util.Objects;

public final class MaintenanceTargetSnapshot {
    public final String deviceId;
    public final String label;
    public final String trustedUuid;
    /** The names a confirmation shows of the target (CommonUi.confirmDeviceDialog): the device's, its label, and the sensor's, its trusted identity. */
    public final String deviceName;
    public final String serial;

    public MaintenanceTargetSnapshot(String deviceId, String trustedUuid, String label) {
        // A null device id fails here, before any field is assigned.
        Objects.requireNonNull(deviceId);
        this.deviceId = deviceId;
        this.trustedUuid = trustedUuid;
        this.label = label;
        // deviceName and serial copy label and trustedUuid, so equals, hashCode and toString,
        // which read only the three source fields, still cover them.
        this.deviceName = label;
        this.serial = trustedUuid;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MaintenanceTargetSnapshot)) {
            return false;
        }
        MaintenanceTargetSnapshot snapshot = (MaintenanceTargetSnapshot) obj;
        if (Objects2.safeEquals(this.deviceId, snapshot.deviceId) && Objects2.safeEquals(this.trustedUuid, snapshot.trustedUuid) && this.label.equals(snapshot.label)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        int hashCode = this.deviceId.hashCode() * 31;
        String str = this.trustedUuid;
        // Uses the usual 31-based combination, ((deviceId hash * 31 + UUID hash, or 0 when null) *
        // 31) + label hash, which matches the fields equals compares.
        return this.label.hashCode() + ((hashCode + (str == null ? 0 : str.hashCode())) * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MaintenanceTargetSnapshot(deviceId=");
        sb.append(this.deviceId);
        sb.append(", trustedUuid=");
        sb.append(this.trustedUuid);
        sb.append(", label=");
        return StringHelpers.appendAndBuild(sb, this.label, ")");
    }
}
