/*
 * Reads one device-information characteristic, choosing its UUID by variant, with any other
 * variant reading the serial number, and delegating the read to readUuid with the repository,
 * device and UUID list.
 */
package unnamed

import java.util.UUID

class UuidFetchCoroutine(
    val repository: BleController,
    val settings: BleDevice,
    val uuids: List<*>,
    val variant: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val selector: UUID = when (variant) {
            0 -> BluetoothUuids.SoftwareRevisionCharacteristicUuid
            1 -> BluetoothUuids.FirmwareRevisionCharacteristicUuid
            2 -> BluetoothUuids.HardwareRevisionCharacteristicUuid
            else -> BluetoothUuids.SerialNumberCharacteristicUuid
        }
        return BleController.readUuid(repository, settings, selector, uuids)
    }
}
