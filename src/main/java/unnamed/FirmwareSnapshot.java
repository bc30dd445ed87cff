/*
 * Records a device's identity, two version numbers, two JSON objects and the instant they were
 * seen, all as references set once. Equality and hashing use all seven fields alike, while
 * toString prints only four of them.
 */
package unnamed;

import java.time.Instant;
import java.util.Objects;
import kotlinx.serialization.json.JsonObject;

/** A device's settings as the app last saw them over Bluetooth: its preferences and, if any, its MQTT part. */
public final class FirmwareSnapshot {
    public final String deviceId;
    public final String deviceName;
    public final Integer schemaVersion;
    public final Integer contractVersion;
    public final JsonObject device;
    public final JsonObject mqtt;
    public final Instant observedAt;

    /**
     * Any argument may be null: equals and hashCode go through Objects.equals and Objects.hash,
     * which accept null fields, and toString prints "null" for them.
     */
    public FirmwareSnapshot(String deviceId, String deviceName, Integer schemaVersion, Integer contractVersion, JsonObject device, JsonObject mqtt, Instant observedAt) {
        this.deviceId = deviceId;
        this.deviceName = deviceName;
        this.schemaVersion = schemaVersion;
        this.contractVersion = contractVersion;
        this.device = device;
        this.mqtt = mqtt;
        this.observedAt = observedAt;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof FirmwareSnapshot)) {
            return false;
        }
        FirmwareSnapshot other = (FirmwareSnapshot) obj;
        // observedAt takes part, so two snapshots of identical settings seen at different instants
        // are unequal. The JsonObjects compare by content, as kotlinx JSON maps do.
        return Objects.equals(deviceId, other.deviceId) && Objects.equals(deviceName, other.deviceName) && Objects.equals(schemaVersion, other.schemaVersion)
                && Objects.equals(contractVersion, other.contractVersion) && Objects.equals(device, other.device) && Objects.equals(mqtt, other.mqtt)
                && Objects.equals(observedAt, other.observedAt);
    }

    @Override
    public int hashCode() {
        return Objects.hash(deviceId, deviceName, schemaVersion, contractVersion, device, mqtt, observedAt);
    }

    @Override
    public String toString() {
        // deviceName and both versions are left out, so two unequal snapshots can print the same.
        return "FirmwareSnapshot(deviceId=" + deviceId + ", device=" + device + ", mqtt=" + mqtt + ", observedAt=" + observedAt + ")";
    }
}
