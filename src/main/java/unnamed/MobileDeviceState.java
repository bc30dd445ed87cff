/*
 * Builds one device's state from a partly read record: deviceId must be present, and every other
 * field falls back to null or false.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/** The MobileDeviceState payload, as its serializer reads and writes it. */
public final class MobileDeviceState {
    public final int deviceId;
    public final MobileTelemetrySample latest;
    public final boolean hasData;
    public final String source;

    /** Bit n of the mask marks element n as read; a field that was not read takes its default. */
    public MobileDeviceState(int seen, int deviceId, MobileTelemetrySample latest, boolean hasData, String source) {
        // Bit 0 marks deviceId. With seen = 4 this throws the missing-field error; seen = 5 keeps
        // deviceId and hasData and leaves latest and source null.
        if ((seen & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, MobileDeviceStateSerializer.INSTANCE.getDescriptor());
        }
        this.deviceId = deviceId;
        this.latest = (seen & 2) == 0 ? null : latest;
        this.hasData = (seen & 4) == 0 ? false : hasData;
        this.source = (seen & 8) == 0 ? null : source;
    }
}
