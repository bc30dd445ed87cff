/*
 * Stand-in for the sensor's MQTT broker characteristics (the sensor is not rebuilt here): the
 * app writes them (SocketConnector, through BluetoothUuids) but values none of their UUIDs. Each
 * takes one of the vendor characteristics that nothing else uses; text is UTF-8, the port four bytes.
 */
package unnamed

import java.util.UUID

object MqttCharacteristics {
    @JvmField val HOST: UUID = BluetoothUuids.VendorUuid29
    @JvmField val PORT: UUID = BluetoothUuids.VendorUuid30
    @JvmField val USERNAME: UUID = BluetoothUuids.VendorUuid31
    @JvmField val PASSWORD: UUID = BluetoothUuids.VendorUuid32
    @JvmField val TLS: UUID = BluetoothUuids.VendorUuid33
}
