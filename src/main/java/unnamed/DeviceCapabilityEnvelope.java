/*
 * Holds seven nullable values describing what a device reported about itself and when it was
 * observed. The constructor keeps each argument only if its presence bit is set in seen0. equals,
 * hashCode and toString all cover the same seven fields in declaration order. A shared Companion
 * instance is created once with the class.
 */
package unnamed;

import com.caldevik.app.data.api.DeviceCapabilityEnvelope$Companion;

import java.time.Instant;

public final class DeviceCapabilityEnvelope {
    public static final DeviceCapabilityEnvelope$Companion Companion = new DeviceCapabilityEnvelope$Companion();
    public final String source;
    public final String firmwareVersion;
    public final String hardwareVersion;
    public final Integer settingsSchemaVersion;
    public final Integer bleContractVersion;
    public final Instant observedAt;
    public final DeviceCapabilities capabilities;

    // Each bit of seen0 marks a field that was supplied; the others stay null.
    public DeviceCapabilityEnvelope(int seen0, String source, String firmwareVersion, String hardwareVersion,
            Integer settingsSchemaVersion, Integer bleContractVersion, Instant observedAt,
            DeviceCapabilities capabilities) {
        // Bits run 1 source, 2 firmwareVersion, 4 hardwareVersion, 8 settingsSchemaVersion, 0x10
        // bleContractVersion, 0x20 observedAt, 0x40 capabilities; seen0 = 0x23 keeps source,
        // firmwareVersion and observedAt and nulls the other four even when their arguments are
        // non-null.
        this.source = (seen0 & 1) == 0 ? null : source;
        this.firmwareVersion = (seen0 & 2) == 0 ? null : firmwareVersion;
        this.hardwareVersion = (seen0 & 4) == 0 ? null : hardwareVersion;
        this.settingsSchemaVersion = (seen0 & 8) == 0 ? null : settingsSchemaVersion;
        this.bleContractVersion = (seen0 & 0x10) == 0 ? null : bleContractVersion;
        this.observedAt = (seen0 & 0x20) == 0 ? null : observedAt;
        this.capabilities = (seen0 & 0x40) == 0 ? null : capabilities;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceCapabilityEnvelope)) {
            return false;
        }
        DeviceCapabilityEnvelope that = (DeviceCapabilityEnvelope) other;
        // Fields are compared pairwise through UiHelpers.safeEquals, and the first mismatch ends
        // the chain.
        return UiHelpers.safeEquals(source, that.source)
                && UiHelpers.safeEquals(firmwareVersion, that.firmwareVersion)
                && UiHelpers.safeEquals(hardwareVersion, that.hardwareVersion)
                && UiHelpers.safeEquals(settingsSchemaVersion, that.settingsSchemaVersion)
                && UiHelpers.safeEquals(bleContractVersion, that.bleContractVersion)
                && UiHelpers.safeEquals(observedAt, that.observedAt)
                && UiHelpers.safeEquals(capabilities, that.capabilities);
    }

    @Override
    public final int hashCode() {
        // Each field's hash is added and then multiplied by 31, with null counting as 0, so an
        // envelope with every field null hashes to 0; int overflow simply wraps.
        int result = (source == null ? 0 : source.hashCode()) * 31;
        result = (result + (firmwareVersion == null ? 0 : firmwareVersion.hashCode())) * 31;
        result = (result + (hardwareVersion == null ? 0 : hardwareVersion.hashCode())) * 31;
        result = (result + (settingsSchemaVersion == null ? 0 : settingsSchemaVersion.hashCode())) * 31;
        result = (result + (bleContractVersion == null ? 0 : bleContractVersion.hashCode())) * 31;
        result = (result + (observedAt == null ? 0 : observedAt.hashCode())) * 31;
        return result + (capabilities == null ? 0 : capabilities.hashCode());
    }

    @Override
    public final String toString() {
        // String concatenation prints absent fields as null.
        return "DeviceCapabilityEnvelope(source=" + source + ", firmwareVersion=" + firmwareVersion
                + ", hardwareVersion=" + hardwareVersion + ", settingsSchemaVersion=" + settingsSchemaVersion
                + ", bleContractVersion=" + bleContractVersion + ", observedAt=" + observedAt
                + ", capabilities=" + capabilities + ")";
    }
}
