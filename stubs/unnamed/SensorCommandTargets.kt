/*
 * Stand-in for the sensor's maintenance and restart commands (the sensor is not rebuilt here): the
 * first commit names them but holds neither their characteristic nor their bytes (ResetDeviceCommand
 * alone is known). Each goes to ResetDeviceCommand's characteristic with no bytes; the app tells
 * them apart by identity.
 */
package unnamed

object BootloaderTarget : SessionTarget(BluetoothUuids.VendorUuid11, ByteArray(0))
object RecoveryTarget : SessionTarget(BluetoothUuids.VendorUuid11, ByteArray(0))
object FactoryTarget : SessionTarget(BluetoothUuids.VendorUuid11, ByteArray(0))
object UpdateTarget : SessionTarget(BluetoothUuids.VendorUuid11, ByteArray(0))
object CleanFanTarget : SessionTarget(BluetoothUuids.VendorUuid11, ByteArray(0))
object ClearBondsTarget : SessionTarget(BluetoothUuids.VendorUuid11, ByteArray(0))

/** The sensor's settings as read back after a write: it reports none (each preference not read). */
object SensorSettingsStandIn {
    fun read(device: BleDevice): FirmwarePreferences = FirmwarePreferences(
        null, null, null, null, null, null, null, null, null, null, null, null, null,
        null, null, null, null, null, null, null, null, null, null, null, null, null,
    )
}
