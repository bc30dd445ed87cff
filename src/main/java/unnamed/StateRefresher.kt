/*
 * Fetches one page of device history and merges it into a state flow, but only while the request
 * is still current. A failure marks the history as failed. A success appends the fetched records,
 * or replaces them on reset. Both paths retry compareAndSet on a fresh snapshot, so a concurrent
 * write isn't overwritten.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow

public suspend fun DeviceHistoryLoader.combineHardware(session: SessionRequest, key: DeviceKey, deviceAddress: String, softwareVersion: String, startTime: Long, endTime: Long, reset: Boolean): Unit {
    val mutableState: MutableStateFlow<DeviceHistoryUiState> = this.state

    val remoteData: HistoryPage = try {
        val repository: DeviceHistoryBluetoothRepository = this.repository
        val deviceId: Int = key.id
        // An empty address is passed as null.
        val interceptor = deviceAddress.takeIf { v -> v.isNotEmpty() }
        repository.client.api.history.fetch(deviceId, session, interceptor, softwareVersion)
    } catch (e: CancellationException) {
        // Rethrowing cancellation keeps it from being recorded as a failed load.
        throw e
    } catch (e: Throwable) {
        if (isRequestCurrent(session, startTime, endTime, key.id, deviceAddress)) {
            var oldState: DeviceHistoryUiState
            // If another writer changes the value between the read and compareAndSet, the loop
            // repeats.
            do {
                oldState = mutableState.value
                val historyState: HistoryPageState = oldState.history.copy(failed = true)
                val newState: DeviceHistoryUiState = oldState.copy(history = historyState)
            } while (!mutableState.compareAndSet(oldState, newState))
        }
        return
    }

    if (!isRequestCurrent(session, startTime, endTime, key.id, deviceAddress)) {
        return
    }
    var oldState: DeviceHistoryUiState
    do {
        oldState = mutableState.value
        val updatedHistory: List<HistoryRecord> = (if (reset) {
            emptyList()
        } else {
            oldState.history.records
        }) + remoteData.records
        // distinctBy keeps the first record for each id, so stored records win over fetched ones;
        // old ids [1,2] plus new ids [2,3] give [1,2,3] with the old 2.
        val recordsList: List<HistoryRecord> = updatedHistory.distinctBy { v -> v.id }
        val newDeviceName: String? = remoteData.deviceName?.takeIf { v -> v != softwareVersion && !v.isBlank() }
        val historyState: HistoryPageState = HistoryPageState(recordsList, deviceAddress, newDeviceName, remoteData.isComplete, false, true, false)
        val newState: DeviceHistoryUiState = oldState.copy(history = historyState)
    } while (!mutableState.compareAndSet(oldState, newState))
}
