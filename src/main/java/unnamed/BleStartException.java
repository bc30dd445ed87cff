/*
 * Failure raised when a BLE GATT operation cannot start; its message names the operation stage and
 * the characteristic UUID.
 */
package unnamed;

import java.util.UUID;

public final class BleStartException extends FailureException {
    public BleStartException(GattOperation stage, UUID characteristicUuid) {
        super("BLE " + stage.value + " failed to start for " + characteristicUuid + '.');
        // Throws NullPointerException for a null UUID, which the string concatenation above would
        // otherwise have accepted as the text "null".
        characteristicUuid.getClass();
    }
}
