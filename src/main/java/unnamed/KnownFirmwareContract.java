/*
 * Wraps the firmware capabilities that were read. Equality and hash rest on those capabilities
 * alone.
 */
package unnamed;

/** A firmware contract that was read and understood. */
public final class KnownFirmwareContract implements FirmwareContract {
    public final FirmwareCapabilityContract capabilities;

    public KnownFirmwareContract(FirmwareCapabilityContract capabilities) {
        // getClass throws NullPointerException for a null argument, so capabilities is never null
        // once an object exists.
        capabilities.getClass();
        this.capabilities = capabilities;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof KnownFirmwareContract && capabilities.equals(((KnownFirmwareContract) obj).capabilities);
    }

    @Override
    public int hashCode() {
        return capabilities.hashCode();
    }
}
