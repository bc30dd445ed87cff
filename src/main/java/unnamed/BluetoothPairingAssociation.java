/*
 * Records one paired peripheral: its id, a device UUID, a name, when it was verified and,
 * optionally, when its account was removed. One constructor serves deserialization and checks a
 * field-presence bit mask; the other sets all five fields directly. matchesUuid compares a
 * caller's UUID to deviceUuid after normalizing the input. equals, hashCode and toString cover all
 * five fields.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

import com.caldevik.app.features.settings.BluetoothPairingAssociation$Companion;

import java.util.Locale;

public final class BluetoothPairingAssociation implements ForecastResult {
    public final String peripheralId;
    public final String deviceUuid;
    public final String name;
    public final long verifiedAtEpochMillis;
    public final Long accountRemovedAtEpochMillis;
    /**
     * Shared companion instance, created once when the class loads.
     */
    public static final BluetoothPairingAssociation$Companion Companion = new BluetoothPairingAssociation$Companion();

    // Deserialization constructor: the first four fields are required, the last one is optional.
    public BluetoothPairingAssociation(int seenFields, String peripheralId, String deviceUuid, String name, long verifiedAtEpochMillis, Long accountRemovedAtEpochMillis) {
        // Bits 0 to 3 of seenFields mark the four required fields, and all four must be set. For
        // example, 23 (binary 10111) gives 23 & 15 = 7, which fails because bit 3 is clear.
        if (15 != (seenFields & 0xf)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 15, BluetoothPairingAssociationSerializer.INSTANCE.getDescriptor());
            // throwMissingFieldException throws on its own; this line only ends the branch for the
            // compiler.
            throw null;
        }
        this.peripheralId = peripheralId;
        this.deviceUuid = deviceUuid;
        this.name = name;
        this.verifiedAtEpochMillis = verifiedAtEpochMillis;
        // Bit 4 marks the optional removal time; when that bit is clear the field is null whatever
        // value was passed in.
        if ((seenFields & 0x10) == 0) {
            this.accountRemovedAtEpochMillis = null;
            return;
        }
        this.accountRemovedAtEpochMillis = accountRemovedAtEpochMillis;
    }

    /**
     * Sets fields directly with no presence check, so any reference field may be given null.
     */
    public BluetoothPairingAssociation(String peripheralId, String deviceUuid, String name, long verifiedAtEpochMillis, Long accountRemovedAtEpochMillis) {
        this.peripheralId = peripheralId;
        this.deviceUuid = deviceUuid;
        this.name = name;
        this.verifiedAtEpochMillis = verifiedAtEpochMillis;
        this.accountRemovedAtEpochMillis = accountRemovedAtEpochMillis;
    }

    /**
     * Normalizes the input but not deviceUuid, so a match needs deviceUuid stored in the same
     * form. "AB12" becomes "ab12" and matches a stored "ab12", but never a stored "AB12". Null
     * input or an empty result returns false.
     */
    public final boolean matchesUuid(String uuid) {
        String str = null;
        if (uuid != null) {
            String trimmed = StringUtils.trim(uuid).toString();
            if (trimmed != null) {
                String lower = trimmed.toLowerCase(Locale.ROOT);
                if (lower.length() > 0) {
                    str = lower;
                }
            }
        }
        if (str != null) {
            return str.equals(this.deviceUuid);
        }
        return false;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BluetoothPairingAssociation)) return false;
        BluetoothPairingAssociation that = (BluetoothPairingAssociation) other;
        if (!UiHelpers.safeEquals(this.peripheralId, that.peripheralId)) return false;
        if (!UiHelpers.safeEquals(this.deviceUuid, that.deviceUuid)) return false;
        if (!UiHelpers.safeEquals(this.name, that.name)) return false;
        if (this.verifiedAtEpochMillis != that.verifiedAtEpochMillis) return false;
        return UiHelpers.safeEquals(this.accountRemovedAtEpochMillis, that.accountRemovedAtEpochMillis);
    }

    /**
     * Calls peripheralId.hashCode() directly, so this needs a non-null peripheralId, while equals
     * accepts null there.
     */
    public int hashCode() {
        int result = HashBuilder.combine(HashBuilder.combine(this.peripheralId.hashCode() * 31, 31, this.deviceUuid), 31, this.name);
        result = HashCombine.combine(this.verifiedAtEpochMillis, result, 31);
        Long l = this.accountRemovedAtEpochMillis;
        // A null removal time adds 0 to the hash.
        return result + (l == null ? 0 : l.hashCode());
    }

    public String toString() {
        return "BluetoothPairingAssociation(peripheralId=" + this.peripheralId +
                ", deviceUuid=" + this.deviceUuid +
                ", name=" + this.name +
                ", verifiedAtEpochMillis=" + this.verifiedAtEpochMillis +
                ", accountRemovedAtEpochMillis=" + this.accountRemovedAtEpochMillis + ")";
    }
}
