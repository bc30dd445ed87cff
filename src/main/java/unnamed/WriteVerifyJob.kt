/*
 * Writes a target to a BLE device and verifies it: targets that need a reconnect go through
 * openSession, others are executed, read back and recorded as a FirmwareSnapshotObservation that
 * updates the connection status and is returned inside a WriteOutcome.
 */
package unnamed

import java.util.Objects
import java.util.concurrent.CancellationException

suspend inline fun BleController.writeVerifyJob(
    credentials: SessionCredentials,
    target: SessionTarget,
    connection: ConnectionController,
    deviceId: String
): Any {
    val needsSubsequentReconnect = when (target) {
        is CharacteristicPayload -> (target.payload.firstOrNull()?.toInt() ?: -1) == 2
        BootloaderTarget, RecoveryTarget, FactoryTarget, ResetDeviceCommand.RESET_DEVICE, UpdateTarget -> true
        else -> false
    }

    if (needsSubsequentReconnect) {
        return ConnectionController.openSession(connection, deviceId, target, this)
    }

    val connected = execute(RepositoryCoroutine(this, target, null)) as ConnectedSession

    val sessionAfterSend = try {
        readBack()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        throw DeviceReadBackException("The device could not be read back after the write.", e)
    }

    val status = connection.statusFlow.value as? ConnectingStatus
    val clock = Objects.requireNonNull(connection.clock.instant())

    val writeVerifyResult = FirmwareSnapshotObservation(
        credentials,
        status?.observation?.contract,
        sessionAfterSend,
        clock
    )

    connection.updateSessionStatus(writeVerifyResult)
    val invokeResult = ConnectionController.invokeSafely(connection, writeVerifyResult)

    return WriteOutcome(deviceId, connected, writeVerifyResult, invokeResult, null)
}
