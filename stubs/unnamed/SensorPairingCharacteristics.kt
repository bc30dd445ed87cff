/*
 * Stand-in for the sensor's pairing characteristics (the sensor is not rebuilt here): the
 * app reads and writes them through GattSession but names none of their UUIDs or bytes. Each
 * takes one of the vendor characteristics that nothing else uses; text is UTF-8, numbers one byte.
 */
package unnamed

import java.util.UUID

object SensorPairingCharacteristics {
    /** The device's id (text): its Bluetooth address, which a pairing records as the peripheral that the settings connect to. */
    @JvmField val IDENTITY: UUID = BluetoothUuids.VendorUuid2
    /** The device's UUID (text; empty when it has none). */
    @JvmField val DEVICE_UUID: UUID = BluetoothUuids.VendorUuid3
    /** The claim token the device makes for its owner (text). */
    @JvmField val CLAIM_TOKEN: UUID = BluetoothUuids.VendorUuid4
    /** The settings schema (JSON). */
    @JvmField val SCHEMA: UUID = BluetoothUuids.VendorUuid5
    /** The Wi-Fi join status (one byte: 0 joining or joined, 1 rejected, 2 failed, 3 aborted), in the join service. */
    @JvmField val JOIN_STATUS: UUID = BluetoothUuids.VendorUuid6
    /** The Wi-Fi network: SSID, a zero byte, then the password (UTF-8). */
    @JvmField val WIFI: UUID = BluetoothUuids.VendorUuid7
    /** The preferences: brightness, volume, sensitivity, LED on, sound on (one byte each). */
    @JvmField val PREFERENCES: UUID = BluetoothUuids.VendorUuid8
}
