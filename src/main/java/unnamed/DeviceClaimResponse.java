/*
 * Holds a device-claim response decoded by kotlinx.serialization, where a presence mask says which
 * fields were present. status is required, and the other nine fields are optional and left null
 * when their bit is clear. isBound is true for two specific status values. equals, hashCode and
 * toString cover all ten fields in declaration order.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

import com.caldevik.app.data.api.DeviceClaimResponse$Companion;

public final class DeviceClaimResponse {

    public static final DeviceClaimResponse$Companion Companion = new DeviceClaimResponse$Companion();

    /**
     * The only required field; isBound and hashCode both read it.
     */
    public final String status;

    /**
     * Each optional field below stays null when its mask bit is clear, even if a non-null argument
     * was passed.
     */
    public final Integer bindingId;

    public final Integer deviceId;

    public final String deviceUuid;

    public final String custodyType;

    public final Integer organizationId;

    public final Integer roomId;

    public final Integer placementId;

    public final Integer installationId;

    public final String commissioningState;

    /**
     * Mask bit 0 (value 1) is status, and each following field takes the next power of two, up to
     * 512 for commissioningState. E.g. mask 517 = 512 + 4 + 1 keeps status, deviceId and
     * commissioningState and sets the other seven to null, whatever the arguments.
     */
    public DeviceClaimResponse(int mask, String status, Integer bindingId, Integer deviceId, String deviceUuid,
            String custodyType, Integer organizationId, Integer roomId, Integer placementId, Integer installationId,
            String commissioningState) {
        // Without bit 0, construction fails with kotlinx's MissingFieldException reported against
        // the descriptor from DeviceClaimResponseSerializer; e.g. mask 6 fails here even though
        // bindingId and deviceId are present.
        if (1 != (mask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 1, DeviceClaimResponseSerializer.INSTANCE.getDescriptor());
            // Reached only if the call above returned; throw null would then still abort
            // construction with a NullPointerException.
            throw null;
        }
        this.status = status;
        if ((mask & 2) == 0) {
            this.bindingId = null;
        } else {
            this.bindingId = bindingId;
        }
        if ((mask & 4) == 0) {
            this.deviceId = null;
        } else {
            this.deviceId = deviceId;
        }
        if ((mask & 8) == 0) {
            this.deviceUuid = null;
        } else {
            this.deviceUuid = deviceUuid;
        }
        if ((mask & 16) == 0) {
            this.custodyType = null;
        } else {
            this.custodyType = custodyType;
        }
        if ((mask & 32) == 0) {
            this.organizationId = null;
        } else {
            this.organizationId = organizationId;
        }
        if ((mask & 64) == 0) {
            this.roomId = null;
        } else {
            this.roomId = roomId;
        }
        if ((mask & 128) == 0) {
            this.placementId = null;
        } else {
            this.placementId = placementId;
        }
        if ((mask & 256) == 0) {
            this.installationId = null;
        } else {
            this.installationId = installationId;
        }
        if ((mask & 512) == 0) {
            this.commissioningState = null;
        } else {
            this.commissioningState = commissioningState;
        }
    }

    /**
     * True only when status is one of bound or already_bound; any other status gives false.
     */
    public final boolean isBound() {
        String str = this.status;
        return UiHelpers.safeEquals(str, "bound") || UiHelpers.safeEquals(str, "already_bound");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceClaimResponse)) {
            return false;
        }
        DeviceClaimResponse deviceClaimResponse = (DeviceClaimResponse) obj;
        // Every field, status included, goes through UiHelpers.safeEquals, and the first mismatch
        // returns false.
        if (!UiHelpers.safeEquals(this.status, deviceClaimResponse.status)
                || !UiHelpers.safeEquals(this.bindingId, deviceClaimResponse.bindingId)
                || !UiHelpers.safeEquals(this.deviceId, deviceClaimResponse.deviceId)
                || !UiHelpers.safeEquals(this.deviceUuid, deviceClaimResponse.deviceUuid)
                || !UiHelpers.safeEquals(this.custodyType, deviceClaimResponse.custodyType)
                || !UiHelpers.safeEquals(this.organizationId, deviceClaimResponse.organizationId)
                || !UiHelpers.safeEquals(this.roomId, deviceClaimResponse.roomId)
                || !UiHelpers.safeEquals(this.placementId, deviceClaimResponse.placementId)
                || !UiHelpers.safeEquals(this.installationId, deviceClaimResponse.installationId)
                || !UiHelpers.safeEquals(this.commissioningState, deviceClaimResponse.commissioningState)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // status is dereferenced directly, so it must be non-null here, while each optional field
        // adds 0 when null before the next multiply by 31.
        int hashCode = this.status.hashCode() * 31;
        Integer num = this.bindingId;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.deviceId;
        int hashCode3 = (hashCode2 + (num2 == null ? 0 : num2.hashCode())) * 31;
        String str = this.deviceUuid;
        int hashCode4 = (hashCode3 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.custodyType;
        int hashCode5 = (hashCode4 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Integer num3 = this.organizationId;
        int hashCode6 = (hashCode5 + (num3 == null ? 0 : num3.hashCode())) * 31;
        Integer num4 = this.roomId;
        int hashCode7 = (hashCode6 + (num4 == null ? 0 : num4.hashCode())) * 31;
        Integer num5 = this.placementId;
        int hashCode8 = (hashCode7 + (num5 == null ? 0 : num5.hashCode())) * 31;
        Integer num6 = this.installationId;
        int hashCode9 = (hashCode8 + (num6 == null ? 0 : num6.hashCode())) * 31;
        String str3 = this.commissioningState;
        return hashCode9 + (str3 != null ? str3.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DeviceClaimResponse(status=");
        sb.append(this.status);
        sb.append(", bindingId=");
        sb.append(this.bindingId);
        sb.append(", deviceId=");
        sb.append(this.deviceId);
        sb.append(", deviceUuid=");
        sb.append(this.deviceUuid);
        sb.append(", custodyType=");
        sb.append(this.custodyType);
        sb.append(", organizationId=");
        sb.append(this.organizationId);
        sb.append(", roomId=");
        sb.append(this.roomId);
        sb.append(", placementId=");
        sb.append(this.placementId);
        sb.append(", installationId=");
        sb.append(this.installationId);
        sb.append(", commissioningState=");
        // The last field and the closing parenthesis are appended via HashCombine.finish, which
        // returns the resulting string.
        return HashCombine.finish(sb, this.commissioningState, ")");
    }
}
