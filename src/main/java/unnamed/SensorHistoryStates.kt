/*
 * A sensor history's state is a StateProvider3 whose provideState gives its HistoryRequest. The
 * loader publishes states in a MutableStateFlow, and ReadOnlyValueFlow passes that flow on by
 * delegation so readers cannot assign it. HistoryLoadEffect starts a load.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** SensorHistoryLoader's result flow: kotlinx's MutableStateFlow holding a SensorViewState or null. */
typealias MutableValueFlow = MutableStateFlow<Any?>

/** A sensor history's state (loading, loaded, empty or failed): a StateProvider3 giving its request. */
typealias SensorViewState = StateProvider3

/** The request a history state belongs to. */
fun StateProvider3.request(): HistoryRequest = provideState()

/** A read-only view of a state flow: it reads and collects the flow and offers no writes. */
class ReadOnlyValueFlow(flow: StateFlow<Any?>) : StateFlow<Any?> by flow

/** A device page's effect: loads the request's history through the loader (again on each retry). */
class HistoryLoadEffect(private val loader: SensorHistoryLoader, private val request: HistoryRequest) : ScreenEffect() {
    /**
     * The given scope is not used. Every run asks the loader for the same request, the one fixed
     * at construction.
     */
    override suspend fun run(scope: kotlinx.coroutines.CoroutineScope) {
        loader.loadHistory(request)
    }
}
