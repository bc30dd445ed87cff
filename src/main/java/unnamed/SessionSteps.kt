/*
 * Reads a sensor's operation status over BLE after a command that ends the link. The
 * characteristic UUID comes from the capability contract, and every read is given the two listed
 * services. awaitChannel retries with waits between attempts, while openChannel reads once with a
 * 10,000 ms limit.
 */
package unnamed

import java.util.UUID
import kotlinx.coroutines.delay

/** A command written to one characteristic as it is given. */
open class CharacteristicPayload(uuid: UUID, payload: ByteArray) : SessionTarget(uuid, payload)

/** A setting's write (DeviceSettingWriter): its bytes to its characteristic. */
class CharacteristicWrite(uuid: UUID, payload: ByteArray) : CharacteristicPayload(uuid, payload)

/** The steps of a command that ends the link (ConnectionController.openSession): reading the sensor's operation status. */
object ConnectionSteps {
    /**
     * Passed to every read, in this order.
     */
    private val services = listOf(BluetoothUuids.PreferredService, BluetoothUuids.DefaultService)

    /** The link the operation status is read on: the device [ble] is connected to. */
    fun createConnection(ble: BleController): BleDevice = BleController.requireConnection(ble)

    /**
     * Reads the operation status that [channel] names on [connection], trying [attempts] times
     * [intervalMillis] apart while a read fails; null without a link or a status characteristic, or
     * when no read succeeded.
     */
    suspend fun awaitChannel(ble: BleController, channel: FirmwareCapabilityContract?, connection: BleDevice?, intervalMillis: Long, attempts: Int): ByteArray? {
        // A null contract, or a null or empty UUID string, yields null before any read.
        val uuid = statusUuid(channel) ?: return null
        if (connection == null) return null
        // attempts of 0 or less makes no read and returns null. intervalMillis is both each read's
        // timeout and the wait between reads.
        repeat(attempts) { attempt ->
            try {
                // A successful read returns from awaitChannel itself and ends the loop.
                return ble.readBytesWithTimeout(connection, uuid, services, intervalMillis)
            } catch (e: FailureException) {
                // Only FailureException and BleException are retried, and every failure but the
                // last waits first. For example, 3 attempts at 500 gives at most three reads and
                // two 500 ms waits. Any other exception propagates.
                if (attempt < attempts - 1) delay(intervalMillis)
            } catch (e: BleException) {
                if (attempt < attempts - 1) delay(intervalMillis)
            }
        }
        return null
    }

    /** Reads the operation status that [channel] names on [connection] once; null without a link or a status characteristic. */
    suspend fun openChannel(ble: BleController, channel: FirmwareCapabilityContract?, connection: BleDevice?): ByteArray? {
        val uuid = statusUuid(channel) ?: return null
        if (connection == null) return null
        // No retry here, so a FailureException or BleException reaches the caller.
        return ble.readBytesWithTimeout(connection, uuid, services, 10_000L)
    }

    /**
     * UUID.fromString throws IllegalArgumentException for a malformed non-empty string.
     */
    private fun statusUuid(channel: FirmwareCapabilityContract?): UUID? =
        channel?.operationStatusUuid?.takeIf { it.isNotEmpty() }?.let(UUID::fromString)
}
