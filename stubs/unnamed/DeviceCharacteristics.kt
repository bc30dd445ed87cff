/*
 * Stand-in for the sensor's setting characteristics (the sensor is not rebuilt here): the
 * app writes the settings through them (DeviceSettingWriter) but values none of their UUIDs.
 * Each takes one of the vendor characteristics that nothing else uses; a switch is one byte (1 on),
 * a level or mode one byte, a time of day two bytes (minutes since midnight, little-endian).
 * So does the write receipt (RepositoryCoroutine, WriteReceiptCharacteristic), whose status codes
 * and field numbers the app does not hold either: status 0 applied, 1 rejected; each setting
 * characteristic's field is its place in the list below, from 1.
 */
package unnamed

import java.util.UUID

object DeviceCharacteristics {
    @JvmField val THEME: UUID = BluetoothUuids.VendorUuid12
    @JvmField val DISPLAY_BRIGHTNESS: UUID = BluetoothUuids.VendorUuid13
    @JvmField val AUTO_BRIGHTNESS: UUID = BluetoothUuids.VendorUuid14
    @JvmField val FAHRENHEIT: UUID = BluetoothUuids.VendorUuid15
    @JvmField val AQI_MODE: UUID = BluetoothUuids.VendorUuid16
    /** The VOC settings: the TVOC mode (one byte). */
    @JvmField val vocSettings: UUID = BluetoothUuids.VendorUuid17
    @JvmField val LED_BRIGHTNESS: UUID = BluetoothUuids.VendorUuid18
    @JvmField val DEVICE_LANGUAGE: UUID = BluetoothUuids.VendorUuid19
    @JvmField val DEVICE_VOLUME: UUID = BluetoothUuids.VendorUuid20
    @JvmField val TIME_FORMAT: UUID = BluetoothUuids.VendorUuid21
    @JvmField val QUIET_HOURS: UUID = BluetoothUuids.VendorUuid22
    @JvmField val QUIET_START: UUID = BluetoothUuids.VendorUuid23
    @JvmField val QUIET_END: UUID = BluetoothUuids.VendorUuid24
    @JvmField val QUIET_LED: UUID = BluetoothUuids.VendorUuid25
    @JvmField val QUIET_DISPLAY: UUID = BluetoothUuids.VendorUuid26
    @JvmField val QUIET_VOLUME: UUID = BluetoothUuids.VendorUuid27
}

/**
 * The write receipt (BluetoothUuids.WRITE_RESULT): the last write's receipt, 8 bytes (RepositoryCoroutine 0). It takes
 * the vendor characteristic a061 that nothing else uses, by its text, as BluetoothUuids reads it while setting its own.
 */
object WriteReceiptCharacteristic {
    @JvmField val UUID: UUID = java.util.UUID.fromString("9df08b60-3574-48f8-9200-73d44b59a061")
}

/** The field each setting characteristic's write receipt names (BleController.fieldRegistry). */
object WriteReceiptFields {
    @JvmField val expectedFields: Map<UUID, Int> = DeviceCharacteristics.run {
        listOf(THEME, DISPLAY_BRIGHTNESS, AUTO_BRIGHTNESS, FAHRENHEIT, AQI_MODE, vocSettings, LED_BRIGHTNESS, DEVICE_LANGUAGE,
            DEVICE_VOLUME, TIME_FORMAT, QUIET_HOURS, QUIET_START, QUIET_END, QUIET_LED, QUIET_DISPLAY, QUIET_VOLUME)
    }.withIndex().associate { it.value to it.index + 1 }
}

/** A write receipt's status, by its code; a code not listed counts as rejected. */
enum class EntityWriteReceiptField(val code: Int) {
    Applied(0),
    Rejected(1);

    companion object {
        val allEntries: List<EntityWriteReceiptField> get() = entries
    }
}
