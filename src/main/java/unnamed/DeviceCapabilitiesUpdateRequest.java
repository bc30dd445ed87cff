/*
 * Holds a device's versions and capabilities, built from decoded values plus a mask of which
 * elements were read. The constructor throws a missing-field exception unless the capabilities bit
 * is set, while the four version fields may stay null.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/** What the app sends as a device's capabilities: its versions and the capabilities (required). */
public final class DeviceCapabilitiesUpdateRequest {
    public final String firmwareVer;
    public final String hardwareVer;
    public final Integer settingsSchemaVer;
    public final Integer bleContractVer;
    public final DeviceCapabilities capabilities;

    /** Bit i of seen marks element i as read; the capabilities (bit 16) are required. */
    public DeviceCapabilitiesUpdateRequest(int seen, String firmwareVer, String hardwareVer, Integer settingsSchemaVer, Integer bleContractVer, DeviceCapabilities capabilities) {
        // Example: seen 15 (only the versions read) throws; seen 16 or 31 passes.
        if ((seen & 16) == 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 16, DeviceCapabilitiesUpdateRequestSerializer.INSTANCE.getDescriptor());
        }
        this.firmwareVer = firmwareVer;
        this.hardwareVer = hardwareVer;
        this.settingsSchemaVer = settingsSchemaVer;
        this.bleContractVer = bleContractVer;
        this.capabilities = capabilities;
    }
}
