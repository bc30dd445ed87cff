/*
 * Provides the pieces of a pairing scan. ScannerBlock runs a BLE scan inside a flow producer and
 * sends each result until the flow closes. ScanResultCollector merges each result into the
 * controller's device list, but only while its scan id is still current. ScanCallback turns the
 * final list into the state a finished scan leaves.
 */
package unnamed

import android.bluetooth.le.BluetoothLeScanner
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeoutOrNull

// The pairing scan's parts (PairingScanTask): the BLE scan as a flow of found sensors, their
// collection into the controller's devices, and the state a finished scan leaves.

/** Runs [block] for at most [timeMillis]; a timeout ends it with null. */
suspend fun <T> runWithTimeout(timeMillis: Long, block: suspend CoroutineScope.() -> T): T? = withTimeoutOrNull(timeMillis, block)

/** Scans with [scanner] (none while Bluetooth is off) and sends each found sensor (BleScanCallback) until the flow closes. */
class ScannerBlock(private val scanner: BluetoothLeScanner?, private val completion: Continuation<Unit>?, private val kind: Int) :
    suspend (ProducerScope<MtuRequest>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<MtuRequest>) {
        // Without a scanner the flow fails before any scan starts.
        val scanner = scanner ?: throw BluetoothUnavailableException()
        val callback = BleScanCallback(Holder(scope.channel))
        scanner.startScan(callback)
        // Stopping can fail once Bluetooth went off; the scan ends either way (CallbackTask 1).
        scope.awaitClose { CallbackTask(1, scanner, callback).execute() }
    }
}

/** Adds each sensor that scan [scanId] finds to the controller's devices, once an address, while the scan is current. */
class ScanResultCollector(private val controller: WifiPairingController, private val scanId: Long) : FlowCollector<MtuRequest> {
    override suspend fun emit(value: MtuRequest) {
        // Any listed sensor with the same address is removed and the new result appended, so
        // repeated sightings leave one entry, moved to the end with the latest result.
        controller.updateIfCurrent(scanId) { state -> state.copy(devices = state.devices.filter { it.address != value.address } + value) }
    }
}

/** A finished scan (kind 0): the found sensors wait to be paired, or none was found. */
class ScanCallback(private val controller: WifiPairingController, private val kind: Int) : (PairingState) -> PairingState {
    override fun invoke(state: PairingState): PairingState =
        if (state.devices.isEmpty()) {
            // An empty list fails with NoDeviceFound and its message; otherwise the status returns
            // to Idle and any message clears.
            state.copy(status = PairingPhase.Failed(NoDeviceFound), message = NoDeviceFound.message())
        } else {
            state.copy(status = PairingPhase.Idle, message = null)
        }
}
