/*
 * Single reset command that pairs a vendor UUID with a one-byte payload through SessionTarget. Any
 * two instances are equal, the hash is a constant, and the text form is fixed.
 */
package unnamed;

import java.util.UUID;

public final class ResetDeviceCommand extends SessionTarget {
    /**
     * Shared instance that callers use instead of constructing new commands.
     */
    public static final ResetDeviceCommand RESET_DEVICE = new ResetDeviceCommand(BluetoothUuids.VendorUuid11, new byte[]{-91});

    @Override
    public final boolean equals(Object other) {
        // Equality depends only on type, so the constant hashCode stays consistent with it.
        return this == other || (other instanceof ResetDeviceCommand);
    }

    @Override
    public final int hashCode() {
        return -1409181185;
    }

    @Override
    public final String toString() {
        return "ResetDevice";
    }

    public ResetDeviceCommand(UUID uuid, byte[] bArr) {
        super(uuid, bArr);
    }
}
