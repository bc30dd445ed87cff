/*
 * Resolves an asynchronous claim result and, when it still belongs to the controller's active
 * request and pending claim, starts a job that publishes the claiming status and hands the claim
 * on for installation handling.
 */
package unnamed

import com.caldevik.app.R
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update

suspend inline fun PairingController.claimInstallation(requestId: Long, claim: PendingClaim, result: ClaimResult, index: Int) {
    // A stale request id skips the UI update, but handleInstallation below still runs.
    if (requestId == this.activeRequestId) {
        this.state.update {
            it.copy(
                responseText = ClaimRequest(claim.deviceId, index),
                statusText = StatusMessage(Labels.describe(claim.device.name), R.string.pairing_msg_claiming)
            )
        }
    }
    handleInstallation(requestId, claim, result)
}

suspend inline fun AsyncResultProvider.resolvePairingClaim(
    controller: PairingController,
    requestId: Long,
    claim: PendingClaim,
    index: Int
) {
    val result = try {
        resolve() as ClaimResult
    } catch (e: CancellationException) {
        // Cancellation ends the resolution quietly instead of propagating.
        return
    }
    val claimResult = when (result) {
        is ClaimSucceeded -> {
            val installation = result.installation
            if (installation == null || !installation.isValid()) return
            ClaimSucceeded(installation)
        }
        is ClaimFailed -> {
            // Only device-side reasons (busy, timeout, rejected) go on to a claim; server, network
            // and auth failures stop here.
            when (result.reason) {
                is DeviceBusy, is DeviceTimeout, is DeviceRejected -> result
                is ServerError, is NetworkError, Unauthorized, is InvalidResponse, Cancelled -> return
                else -> {
                    Logger2.b()
                    return
                }
            }
        }
        is ClaimCancelled -> return
        else -> {
            Logger2.b()
            return
        }
    }
    // Identity check: a newer request or a different pending claim object means this result is
    // dropped.
    if (controller.activeRequestId == requestId && controller.pendingInstallation === claim) {
        controller.ackJob = null
        controller.readJob = null
        controller.startJob { id ->
            controller.claimInstallation(id, claim, claimResult, index)
        }
    }
}
