/*
 * Reads one characteristic from a BLE client and decodes it by mode. The result is the client's
 * own value, an unsigned 16-bit number, a single unsigned byte, or a device status. The status is
 * read with a timeout over two candidate services.
 */
package unnamed

import java.util.UUID

class DeviceCharacteristicReader(
    private val client: BleController,
    private val characteristicUuid: UUID,
    private val mode: Int
) : suspend () -> Any? {

    // mode selects which read this block performs
    override suspend fun invoke(): Any? {
        return when (mode) {
            0 -> client.readCharacteristicValue(
                characteristicUuid,
                listOf(BluetoothUuids.DefaultService)
            )
            1 -> {
                val bytes = client.readCharacteristicBytes(
                    characteristicUuid,
                    listOf(BluetoothUuids.DefaultService)
                )
                // Fewer than two bytes gives null. For example, bytes 0x34, 0x12 give 0x1234 =
                // 4660.
                if (bytes.size >= 2) {
                    // unsigned 16-bit little-endian value
                    ((bytes[1].toInt() and 0xff) shl 8) or (bytes[0].toInt() and 0xff)
                } else {
                    null
                }
            }
            2 -> {
                val first = client.readCharacteristicBytes(
                    characteristicUuid,
                    listOf(BluetoothUuids.DefaultService)
                ).firstOrNull()
                // The mask keeps the byte unsigned, so 0xFF reads as 255 rather than -1; an empty
                // read gives null.
                if (first != null) first.toInt() and 0xff else null
            }
            else -> {
                val connection = BleController.requireConnection(client)
                val services = listOf(BluetoothUuids.PreferredService, BluetoothUuids.DefaultService)
                val bytes = try {
                    client.readBytesWithTimeout(connection, characteristicUuid, services, 10000L)
                } catch (e: BleException) {
                    return StatusUnavailable
                }
                val first = bytes.firstOrNull()
                var status: DeviceStatus? = null
                if (first != null) {
                    val code = first.toInt() and 0xff
                    // Codes 0 to 5 map to fixed statuses, and any other code is kept in
                    // OtherStatusCode. An empty read leaves status null, which gives
                    // StatusUnavailable.
                    status = when (code) {
                        0 -> StatusCode0
                        1 -> StatusCode1
                        2 -> StatusCode2
                        3 -> StatusCode3
                        4 -> StatusCode4
                        5 -> StatusCode5
                        else -> OtherStatusCode(code)
                    }
                }
                if (status != null) StatusAvailable(status) else StatusUnavailable
            }
        }
    }
}
