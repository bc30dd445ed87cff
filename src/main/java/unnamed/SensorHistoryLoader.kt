/*
 * Loads a sensor's history through the repository and publishes loading, success or failure states
 * on a state flow. Each call increments requestCounter and publishes HistoryLoading first. The
 * result is published and returned only if no newer call started meanwhile and the current state
 * refers to the same request; otherwise null is returned.
 */
package unnamed

import com.caldevik.app.R
import java.util.concurrent.CancellationException

class SensorHistoryLoader(
    val repository: EntryWriteJob,
) {

    val resultState: MutableValueFlow = Coroutines.mutableStateFlow(null)

    val historyState: ReadOnlyValueFlow = ReadOnlyValueFlow(resultState)

    var requestCounter = 0L

    suspend fun loadHistory(i: HistoryRequest): SensorViewState? {
        requestCounter += 1
        val l = requestCounter
        resultState.updateState(
                null,
                HistoryLoading(i)
                )

        val ww: SensorViewState = try {
            // A sensorId that does not parse as an integer loads sensor 0.
            val integer = StringParser.toIntOrNull(i.sensorId) ?: 0
            AirQualityHistory.buildHistory(
                i,
                repository.load(Integer(integer), i.range) as HistoryData
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown so it never becomes a HistoryFailed state.
            throw e
        } catch (e: Throwable) {
            // A blank or missing exception message is passed as null.
            HistoryFailed(
                i,
                ApiErrorMessages.fromThrowable(R.string.sensor_history_failed, e),
                e.message
                    ?.takeIf { !StringUtils.isBlank(it) }
            )
        }
        // Only publish the result while it still belongs to the latest request.
        val value = resultState.value as SensorViewState?
        if (value != null && l == requestCounter) {
            val currentHistoryPoints = value.request()
            if (ww.request() == currentHistoryPoints) {
                resultState.updateState(null, ww)
                return ww
            }
        }
        return null
    }
}
