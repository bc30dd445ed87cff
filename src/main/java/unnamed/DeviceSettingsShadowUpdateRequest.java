/*
 * Carries a device's settings snapshot: firmware and hardware version strings, two optional
 * version numbers, a required preferences object, optional integrations and an observation time.
 * One constructor fills the fields directly. The other takes a presence mask from a kotlinx
 * serialization decoder, nulls each field whose bit is clear, and stops when preferences is
 * absent. equals, hashCode and toString cover all seven fields in one fixed order, so a decoded
 * instance equals one built directly from the same values.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;

import kotlinx.serialization.internal.PluginExceptionsKt;

import com.caldevik.app.data.api.DeviceSettingsShadowUpdateRequest$Companion;

import java.time.Instant;

public final class DeviceSettingsShadowUpdateRequest {
    public static final DeviceSettingsShadowUpdateRequest$Companion Companion = new DeviceSettingsShadowUpdateRequest$Companion();
    public final String firmwareVersion;
    public final String hardwareVersion;
    public final JsonObject integrations;
    public final Instant observedAt;
    public final Integer bleContractVersion;
    public final Integer settingsSchemaVersion;
    public final JsonObject preferences;

    /**
     * Each mask bit marks an argument the decoder supplied: 1 firmwareVersion, 2 hardwareVersion,
     * 4 settingsSchemaVersion, 8 bleContractVersion, 16 preferences, 32 integrations, 64
     * observedAt. Example: mask 17 keeps firmwareVersion and preferences and sets the other five
     * to null, whatever values were passed for them.
     */
    public DeviceSettingsShadowUpdateRequest(int i, String firmwareVersion, String hardwareVersion, Integer settingsSchemaVersion, Integer bleContractVersion, JsonObject preferences, JsonObject integrations, Instant observedAt) {
        // Bit 16 is checked before any field is assigned. When it is clear,
        // throwMissingFieldException gets the mask, the required bit and the serializer
        // descriptor, and the constructor ends by throwing rather than building an object.
        if (16 != (i & 16)) {
            PluginExceptionsKt.throwMissingFieldException(i, 16, DeviceShadowUpdateRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((i & 1) == 0) {
            this.firmwareVersion = null;
        } else {
            this.firmwareVersion = firmwareVersion;
        }
        if ((i & 2) == 0) {
            this.hardwareVersion = null;
        } else {
            this.hardwareVersion = hardwareVersion;
        }
        if ((i & 4) == 0) {
            this.settingsSchemaVersion = null;
        } else {
            this.settingsSchemaVersion = settingsSchemaVersion;
        }
        if ((i & 8) == 0) {
            this.bleContractVersion = null;
        } else {
            this.bleContractVersion = bleContractVersion;
        }
        // Copied without a mask test because the check above already required bit 16.
        this.preferences = preferences;
        if ((i & 32) == 0) {
            this.integrations = null;
        } else {
            this.integrations = integrations;
        }
        if ((i & 64) == 0) {
            this.observedAt = null;
        } else {
            this.observedAt = observedAt;
        }
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DeviceSettingsShadowUpdateRequest) {
                DeviceSettingsShadowUpdateRequest request = (DeviceSettingsShadowUpdateRequest) other;
                // Every field, preferences included, goes through UiHelpers.safeEquals, and the
                // result is false as soon as one pair differs.
                return UiHelpers.safeEquals(this.firmwareVersion, request.firmwareVersion) && UiHelpers.safeEquals(this.hardwareVersion, request.hardwareVersion) && UiHelpers.safeEquals(this.settingsSchemaVersion, request.settingsSchemaVersion) && UiHelpers.safeEquals(this.bleContractVersion, request.bleContractVersion) && UiHelpers.safeEquals(this.preferences, request.preferences) && UiHelpers.safeEquals(this.integrations, request.integrations) && UiHelpers.safeEquals(this.observedAt, request.observedAt);
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String firmwareVersion = this.firmwareVersion;
        int i = 0;
        int result = (firmwareVersion == null ? 0 : firmwareVersion.hashCode()) * 31;
        String hardwareVersion = this.hardwareVersion;
        result = (result + (hardwareVersion == null ? 0 : hardwareVersion.hashCode())) * 31;
        Integer settingsSchemaVersion = this.settingsSchemaVersion;
        result = (result + (settingsSchemaVersion == null ? 0 : settingsSchemaVersion.hashCode())) * 31;
        Integer bleContractVersion = this.bleContractVersion;
        int bleHash = bleContractVersion == null ? 0 : bleContractVersion.hashCode();
        // preferences is hashed directly, unlike the nullable fields that hash as 0, so hashCode
        // needs a non-null preferences; its hash enters the chain right after bleContractVersion.
        result = (this.preferences.hashCode() + ((result + bleHash) * 31)) * 31;
        JsonObject integrations = this.integrations;
        result = (result + (integrations == null ? 0 : integrations.hashCode())) * 31;
        Instant observedAt = this.observedAt;
        if (observedAt != null) {
            i = observedAt.hashCode();
        }
        return result + i;
    }

    public final String toString() {
        // The first fields are laid out by the StringBuilders and HashBuilder helpers and the rest
        // are appended by hand, in the same field order as equals.
        StringBuilder builder = StringBuilders.builderOf("DeviceSettingsShadowUpdateRequest(firmwareVersion=", this.firmwareVersion, ", hardwareVersion=", this.hardwareVersion, ", settingsSchemaVersion=");
        HashBuilder.appendFields(builder, this.settingsSchemaVersion, ", bleContractVersion=", this.bleContractVersion, ", preferences=");
        builder.append(this.preferences);
        builder.append(", integrations=");
        builder.append(this.integrations);
        builder.append(", observedAt=");
        builder.append(this.observedAt);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Stores all seven values as given with no mask, so unlike the decoding constructor it does
     * not require a non-null preferences.
     */
    public DeviceSettingsShadowUpdateRequest(String firmwareVersion, String hardwareVersion, Integer settingsSchemaVersion, Integer bleContractVersion, JsonObject preferences, JsonObject integrations, Instant observedAt) {
        this.firmwareVersion = firmwareVersion;
        this.hardwareVersion = hardwareVersion;
        this.settingsSchemaVersion = settingsSchemaVersion;
        this.bleContractVersion = bleContractVersion;
        this.preferences = preferences;
        this.integrations = integrations;
        this.observedAt = observedAt;
    }
}
