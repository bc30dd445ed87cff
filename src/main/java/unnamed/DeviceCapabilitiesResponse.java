/*
 * Holds a deserialized device-capabilities reply with an optional schema version, a device id and
 * a capability envelope. It is built through a kotlinx.serialization presence-mask constructor,
 * and equals, hashCode and toString all work on the field values.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

import com.caldevik.app.data.api.DeviceCapabilitiesResponse$Companion;

public final class DeviceCapabilitiesResponse {
    public static final DeviceCapabilitiesResponse$Companion Companion = new DeviceCapabilitiesResponse$Companion();
    public final String schemaVersion;
    public final int deviceId;
    public final DeviceCapabilityEnvelope capabilities;

    /**
     * Bit 1 marks schemaVersion, bit 2 deviceId and bit 4 capabilities, and bits 2 and 4 must both
     * be set. So mask 6 or 7 passes, while mask 5 throws the missing-field exception. Without bit
     * 1, schemaVersion stays null even when str is given.
     */
    public DeviceCapabilitiesResponse(int i, String str, int i2, DeviceCapabilityEnvelope deviceCapabilityEnvelope) {
        if (6 != (i & 6)) {
            PluginExceptionsKt.throwMissingFieldException(i, 6, DeviceCapabilitiesResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((i & 1) == 0) {
            this.schemaVersion = null;
        } else {
            this.schemaVersion = str;
        }
        this.deviceId = i2;
        this.capabilities = deviceCapabilityEnvelope;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof DeviceCapabilitiesResponse)) {
                return false;
            }
            DeviceCapabilitiesResponse deviceCapabilitiesResponse = (DeviceCapabilitiesResponse) obj;
            if (!UiHelpers.safeEquals(this.schemaVersion, deviceCapabilitiesResponse.schemaVersion) || this.deviceId != deviceCapabilitiesResponse.deviceId || !UiHelpers.safeEquals(this.capabilities, deviceCapabilitiesResponse.capabilities)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.schemaVersion;
        // Feeds deviceId and the schemaVersion hash times 31 (0 when null) to HashCombine.combine,
        // then adds the capabilities hash.
        return this.capabilities.hashCode() + HashCombine.combine(this.deviceId, (str == null ? 0 : str.hashCode()) * 31, 31);
    }

    @Override
    public final String toString() {
        return "DeviceCapabilitiesResponse(schemaVersion=" + this.schemaVersion + ", deviceId=" + this.deviceId + ", capabilities=" + this.capabilities + ")";
    }
}
