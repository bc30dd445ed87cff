/*
 * Deserialized record that pairs a required device id with an optional AirScore. The constructor
 * takes a seen1 bitmask that records which fields were present: bit 0 stands for deviceId and bit
 * 1 for airScore.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

import com.caldevik.app.data.api.DeviceAirScore$Companion;

public final class DeviceAirScore {
    public static final DeviceAirScore$Companion Companion;
    public final int deviceId;
    public final AirScore airScore;

    static {
        Companion = new DeviceAirScore$Companion();
    }

    public DeviceAirScore(final int seen1, final int deviceId, final AirScore airScore) {
        // A missing bit 0 makes throwMissingFieldException throw with the serializer's descriptor,
        // so the throw null after it is never reached.
        if (0x1 != (seen1 & 0x1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, DeviceAirScoreSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.deviceId = deviceId;
        // When bit 1 is clear, airScore is null whatever value was passed. For example, seen1 1
        // keeps only deviceId, and seen1 3 keeps both fields.
        if ((seen1 & 0x2) == 0x0) {
            this.airScore = null;
        }
        else {
            this.airScore = airScore;
        }
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeviceAirScore)) {
            return false;
        }
        final DeviceAirScore deviceAirScore = (DeviceAirScore)o;
        return this.deviceId == deviceAirScore.deviceId && UiHelpers.safeEquals(this.airScore, deviceAirScore.airScore);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the device id plus the AirScore's hash, with a null score counting
        // as 0.
        final int n = Integer.hashCode(this.deviceId) * 31;
        final AirScore airScore = this.airScore;
        int n2;
        if (airScore == null) {
            n2 = 0;
        }
        else {
            n2 = airScore.hashCode();
        }
        return n + n2;
    }

    @Override
    public final String toString() {
        return "DeviceAirScore(deviceId=" + this.deviceId + ", airScore=" + this.airScore + ")";
    }
}
