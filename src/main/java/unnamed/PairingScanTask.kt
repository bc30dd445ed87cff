/*
 * Runs one Wi-Fi pairing scan for the controller. A mode-1 task is the entry point: it marks the
 * state as searching while its scanId is still the active request, runs a mode-0 copy of itself
 * under the controller's scan timeout, and then hands the scan to completeScan. The mode-0 copy
 * turns the connection's scanner into a channel flow and passes every result to
 * ScanResultCollector under the same scanId. Any failure other than cancellation goes through
 * handleScanError and becomes a Failed phase with its message, but only for the active request.
 */
package unnamed

import com.caldevik.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.update
import java.util.concurrent.CancellationException

class PairingScanTask(
    private val baseActivity: WifiPairingController,
    private val scanId: Long,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Mode 1 starts a new task in mode 0, so the timeout wraps only the collection and not the
     * state updates around it.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            // mode 0 collects the scanner's results, mode 1 runs that collection under the scan timeout
            0 -> {
                val scanner = baseActivity.connection.scanner
                // collect returns only when the flow ends, so the mode-0 task lasts exactly as
                // long as the scan does.
                channelFlow(ScannerBlock(scanner, null, 4))
                    .collect(ScanResultCollector(baseActivity, scanId))
            }
            else -> {
                // State is touched only while this scan is still the active request, so a stale
                // scan cannot overwrite a newer one.
                if (scanId == baseActivity.activeRequestId) {
                    baseActivity.state.update {
                        it.copy(
                            status = PairingPhase.Searching,
                            devices = emptyList(),
                            selectedDevice = null,
                            message = PairingMessage(R.string.pairing_msg_scanning),
                        )
                    }
                }
                try {
                    val pairingScanTimeoutMillis = baseActivity.pairingScanTimeoutMillis
                    runWithTimeout(pairingScanTimeoutMillis, PairingScanTask(baseActivity, scanId, 0))
                    // This line is reached only when the timed collection returned without
                    // throwing; a failure skips straight to the catch below.
                    baseActivity.completeScan(scanId, ScanCallback(baseActivity, 0))
                } catch (exception: CancellationException) {
                    // Cancellation is rethrown before the Throwable branch can catch it, so a
                    // cancelled scan stops the coroutine instead of being shown as a failed scan.
                    throw exception
                } catch (th: Throwable) {
                    val error = baseActivity.handleScanError(th)
                    // The error is handled even for a stale scan, but the failure is shown only if
                    // this scan is still active.
                    if (scanId != baseActivity.activeRequestId) {
                        return
                    }
                    baseActivity.state.update {
                        it.copy(
                            status = PairingPhase.Failed(error),
                            message = error.message(),
                        )
                    }
                }
            }
        }
    }
}
