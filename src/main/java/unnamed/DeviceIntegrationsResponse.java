/*
 * Holds a decoded device-integrations payload: an optional schema version, a required device id
 * and a list of integrations. The constructor takes a presence bitmask from the serializer,
 * rejects input that lacks the device id and fills absent optional fields with defaults. equals,
 * hashCode and toString cover all three fields.
 */
package unnamed;

import kotlin.collections.EmptyList;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import com.caldevik.app.data.api.DeviceIntegrationsResponse$Companion;

import java.util.List;

public final class DeviceIntegrationsResponse {
    public static final DeviceIntegrationsResponse$Companion Companion = new DeviceIntegrationsResponse$Companion();
    public static final Lazy[] childSerializers;
    public final String schemaVersion;
    public final int deviceId;
    public final List integrations;

    static {
        LazyInitializer initializer = new LazyInitializer(21);
        // Only index 2, the integrations slot, gets a lazily created serializer; PUBLICATION lets
        // threads race to create it and keeps the first value published.
        childSerializers = new Lazy[]{null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, initializer)};
    }

    public DeviceIntegrationsResponse(int i, String str, int i2, List list) {
        // Bit 1 marks deviceId, bit 0 schemaVersion and bit 2 integrations. Example: i = 2 gives
        // schemaVersion null and an empty integrations list.
        if (2 != (i & 2)) {
            PluginExceptionsKt.throwMissingFieldException(i, 2, DeviceIntegrationsSerializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws; this throw only ends the branch, so the
            // final fields need no value on this path.
            throw null;
        }
        if ((i & 1) == 0) {
            this.schemaVersion = null;
        } else {
            this.schemaVersion = str;
        }
        this.deviceId = i2;
        if ((i & 4) == 0) {
            this.integrations = EmptyList.INSTANCE;
        } else {
            this.integrations = list;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceIntegrationsResponse)) {
            return false;
        }
        DeviceIntegrationsResponse deviceIntegrationsResponse = (DeviceIntegrationsResponse) other;
        if (!UiHelpers.safeEquals(this.schemaVersion, deviceIntegrationsResponse.schemaVersion) || this.deviceId != deviceIntegrationsResponse.deviceId) {
            return false;
        }
        return UiHelpers.safeEquals(this.integrations, deviceIntegrationsResponse.integrations);
    }

    @Override
    public final int hashCode() {
        String str = this.schemaVersion;
        // integrations must be non-null here; a null list passed with bit 2 set makes this throw
        // NullPointerException.
        return this.integrations.hashCode() + HashCombine.combine(this.deviceId, (str == null ? 0 : str.hashCode()) * 31, 31);
    }

    @Override
    public final String toString() {
        return "DeviceIntegrationsResponse(schemaVersion=" + this.schemaVersion + ", deviceId=" + this.deviceId + ", integrations=" + this.integrations + ")";
    }
}
