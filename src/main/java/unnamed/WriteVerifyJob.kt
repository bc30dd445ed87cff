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
        is RawTarget -> (firstByteOrNull(target.payload)?.toInt() ?: -1) == 2
        BootloaderTarget, RecoveryTarget, FactoryTarget, ResetTarget, UpdateTarget -> true
        else -> false
    }

    if (needsSubsequentReconnect) {
        // Targets that need a reconnect bypass the readback and verification below entirely.
        return connection.openSession(deviceId, target, this)
    }

    val connected = runExclusive(RepositoryCoroutine(this, target, null)) as ConnectedSession

    val sessionAfterSend = try {
        readSession() as SessionSnapshot
    } catch (e: CancellationException) {
        // Cancellation is rethrown unchanged so it is not reported as a failed readback.
        throw e
    } catch (e: Throwable) {
        throw DeviceReadbackException("The device could not be read back after the write.", e)
    }

    val status = connection.statusFlow.value as? ConnectingStatus
    val clock = Objects.requireNonNull(connection.clock.instant())

    val writeVerifyResult = FirmwareSnapshotObservation(
        credentials = credentials,
        contractValues = status?.lastObservation?.contractValues,
        sessionAfterSend = sessionAfterSend,
        requestedAt = clock
    )

    connection.updateSessionStatus(writeVerifyResult)
    val invokeResult = connection.invokeSafely(writeVerifyResult) as InvokeResult

    return WriteOutcome(deviceId, connected, writeVerifyResult, invokeResult, null)
}
