/*
 * Stand-in for the sensor's setting characteristics (the sensor is not rebuilt here): the first
 * commit writes the settings through them (DeviceSettingWriter) but values none of their UUIDs.
 * Each takes one of the vendor characteristics that nothing else uses; a switch is one byte (1 on),
 * a level or mode one byte, a time of day two bytes (minutes since midnight, little-endian).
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
