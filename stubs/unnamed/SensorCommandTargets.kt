/*
 * Stand-in for the sensor's maintenance and restart commands and for its settings' read-back (the sensor
 * is not rebuilt here): the app names the commands but holds neither their characteristic nor
 * their bytes (ResetDeviceCommand alone is known: one byte, 0xA5, to the command characteristic), nor the
 * read-back's form. Each command goes to ResetDeviceCommand's characteristic as one byte of its own, 1 to
 * 6 as they are listed here; the first four end the link, so the sensor gives no write receipt for them (ClipboardRequest).
 */
package unnamed

object BootloaderTarget : ClipboardRequest(BluetoothUuids.VendorUuid11, byteArrayOf(1))
object RecoveryTarget : ClipboardRequest(BluetoothUuids.VendorUuid11, byteArrayOf(2))
object FactoryTarget : ClipboardRequest(BluetoothUuids.VendorUuid11, byteArrayOf(3))
object UpdateTarget : ClipboardRequest(BluetoothUuids.VendorUuid11, byteArrayOf(4))
object CleanFanTarget : SessionTarget(BluetoothUuids.VendorUuid11, byteArrayOf(5))
object ClearBondsTarget : SessionTarget(BluetoothUuids.VendorUuid11, byteArrayOf(6))

/**
 * The sensor's settings as read back after a write or on connecting: each setting characteristic that it offers
 * (DeviceCharacteristics) read in the form it is written in (a switch one byte, 1 on; a level, mode or language one
 * byte; a time of day two bytes, minutes little-endian); one that it does not offer is reported as no value.
 */
object SensorSettingsStandIn {
    suspend fun read(controller: BleController): FirmwarePreferences {
        val services = listOf(ServiceUuids.VENDOR_UUID_1, ServiceUuids.VENDOR_UUID_4)
        suspend fun bytes(uuid: java.util.UUID): ByteArray? = controller.readCharacteristicBytes(uuid, services).takeIf { it.isNotEmpty() }
        suspend fun flag(uuid: java.util.UUID): Boolean? = bytes(uuid)?.let { it[0].toInt() == 1 }
        suspend fun level(uuid: java.util.UUID): Int? = bytes(uuid)?.let { it[0].toInt() and 0xff }
        suspend fun minutes(uuid: java.util.UUID): Int? = bytes(uuid)?.let { (it[0].toInt() and 0xff) or ((it[1].toInt() and 0xff) shl 8) }
        return DeviceCharacteristics.run {
            FirmwarePreferences(
                flag(THEME), flag(FAHRENHEIT), level(DISPLAY_BRIGHTNESS), level(LED_BRIGHTNESS), level(DEVICE_VOLUME), null,
                flag(QUIET_HOURS), minutes(QUIET_START), minutes(QUIET_END), flag(AUTO_BRIGHTNESS), level(QUIET_LED), level(QUIET_DISPLAY),
                level(QUIET_VOLUME), level(vocSettings), level(AQI_MODE), level(DEVICE_LANGUAGE), null, flag(TIME_FORMAT),
                null, null, null, null, null, null, null, null,
            )
        }
    }
}
