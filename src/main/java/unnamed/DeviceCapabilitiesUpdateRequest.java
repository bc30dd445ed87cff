package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/** The DeviceCapabilitiesUpdateRequest payload, as its serializer reads and writes it. */
public final class DeviceCapabilitiesUpdateRequest {
    public final String firmwareVer;
    public final String hardwareVer;
    public final Integer settingsSchemaVer;
    public final Integer bleContractVer;
    public final DeviceCapabilities capabilities;

    /** Bit n of the mask marks element n as read; a field that was not read takes its default. */
    public DeviceCapabilitiesUpdateRequest(int seen, String firmwareVer, String hardwareVer, Integer settingsSchemaVer, Integer bleContractVer, DeviceCapabilities capabilities) {
        if ((seen & 16) != 16) {
            PluginExceptionsKt.throwMissingFieldException(seen, 16, DeviceCapabilitiesUpdateRequestSerializer.INSTANCE.getDescriptor());
        }
        this.firmwareVer = (seen & 1) == 0 ? null : firmwareVer;
        this.hardwareVer = (seen & 2) == 0 ? null : hardwareVer;
        this.settingsSchemaVer = (seen & 4) == 0 ? null : settingsSchemaVer;
        this.bleContractVer = (seen & 8) == 0 ? null : bleContractVer;
        this.capabilities = capabilities;
    }
}
