/*
 * Holds a device placement reply as built by DevicePlacementResponseSerializer. Its constructor
 * takes a bitmask of the fields that were seen, and the class gives value equality, hashing and a
 * string form over its three fields.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

import com.caldevik.app.data.api.DevicePlacementResponse$Companion;

public final class DevicePlacementResponse {
    public static final DevicePlacementResponse$Companion Companion = new DevicePlacementResponse$Companion();
    public final String schemaVersion;
    public final int deviceId;
    public final RoomLookup setupTaxonomy;

    /**
     * Bit 0 of seen marks schemaVersion as present, and bits 1 and 2 mark deviceId and
     * setupTaxonomy; those last two are required.
     */
    public DevicePlacementResponse(int seen, String schemaVersion, int deviceId, RoomLookup setupTaxonomy) {
        // For seen = 5, 5 & 6 gives 4, not 6, so the missing-field exception is thrown. Seen = 6
        // passes and leaves schemaVersion null, and seen = 7 keeps the given schemaVersion.
        if (6 != (seen & 6)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 6, DevicePlacementResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            if ((seen & 1) == 0) {
                this.schemaVersion = null;
            } else {
                this.schemaVersion = schemaVersion;
            }

            this.deviceId = deviceId;
            this.setupTaxonomy = setupTaxonomy;
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DevicePlacementResponse)) {
            return false;
        } else {
            DevicePlacementResponse that = (DevicePlacementResponse)other;
            if (!UiHelpers.safeEquals(this.schemaVersion, that.schemaVersion)) {
                return false;
            } else if (this.deviceId != that.deviceId) {
                return false;
            } else {
                return UiHelpers.safeEquals(this.setupTaxonomy, that.setupTaxonomy);
            }
        }
    }

    public int hashCode() {
        String version = this.schemaVersion;
        // A null schemaVersion adds 0 before the multiply by 31, so a missing version hashes
        // without throwing.
        int result = (version == null ? 0 : version.hashCode()) * 31;
        int combined = HashCombine.combine(this.deviceId, result, 31);
        return this.setupTaxonomy.hashCode() + combined;
    }

    public String toString() {
        return "DevicePlacementResponse(schemaVersion=" + this.schemaVersion + ", deviceId=" + this.deviceId + ", setupTaxonomy=" + this.setupTaxonomy + ")";
    }
}
