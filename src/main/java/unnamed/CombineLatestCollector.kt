/*
 * Combines several flows into arrays of their latest values. One coroutine per flow feeds indexed
 * values into a shared channel. A single loop stores those values and passes a copy of the array
 * to the transform once every flow has emitted at least once. The loop ends when receiving from
 * the channel yields no value.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlin.Suppress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class CombineLatestCollector(
    val flows: Array<Flow<*>>,
    val arrayFactory: ArrayFactory,
    val transform: CombineTransform,
    val collector: FlowCollector<*>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Counts the flows that have not emitted yet; with no flows, nothing is launched and
        // nothing is emitted.
        var remaining = flows.size
        if (remaining == 0) return
        val latestValues = arrayOfNulls<Any>(remaining)
        latestValues.fill(FlowSymbols.UNINITIALIZED, 0, remaining)
        val channel = Channel<IndexedValue<Any?>>(remaining)
        val nonClosed = AtomicInteger(remaining)
        for (i in 0 until remaining) {
            scope.launch(block = FlowCollectorBlock(flows, i, nonClosed, channel))
        }

        val lastReceivedEpoch = ByteArray(remaining)
        var currentEpoch: Byte = 0
        while (true) {
            ++currentEpoch
            var element = channel.receiveCatching().getOrNull() ?: break
            // drain what is already buffered, at most one value per flow in each epoch
            while (true) {
                val index = element.index
                val previous = latestValues[index]
                latestValues[index] = element.value
                if (previous === FlowSymbols.UNINITIALIZED) {
                    remaining--
                }
                // A second value from the same flow in one epoch is stored and then ends the
                // drain. For example, buffered (0,a),(1,b),(0,c) leaves c and b in the array, and
                // a is never passed on.
                if (lastReceivedEpoch[index] == currentEpoch) {
                    break
                }
                lastReceivedEpoch[index] = currentEpoch
                element = channel.tryReceive().getOrNull() ?: break
            }
            if (remaining == 0) {
                // The transform gets a copy, so later writes to the latest values do not change an
                // array it already received.
                @Suppress("UNCHECKED_CAST")
                val results = arrayOfNulls<CombinedElement>((arrayFactory.capture as Array<Flow<*>>).size)
                @Suppress("UNCHECKED_CAST")
                latestValues.copyInto(results as Array<Any?>)
                transform.invoke(collector, results)
            }
        }
    }
}
