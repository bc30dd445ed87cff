/*
 * Collects a flow into a state sink, wrapping the sink in a StateSinkCollector built with 1 when
 * mode is 0 and 3 otherwise.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class StateCollectorLambda(
    val flow: Flow<*>,
    val target: StateSink,
    val mode: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> flow.collect(StateSinkCollector(target, 1))
            else -> flow.collect(StateSinkCollector(target, 3))
        }
    }
}
