/*
 * Parts for combining flows. Each FlowCollectorBlock collects one flow into a channel that all
 * blocks share, and tags each value with that flow's index. One AtomicInteger, also shared, counts
 * the flows that have not finished yet. UNINITIALIZED is a fresh object, so no emitted value is
 * ever identical to it.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** One latest value of a combined flow. */
interface CombinedElement

/** Gives the array a combine's values are copied into; [capture] holds the combined flows. */
interface ArrayFactory {
    val capture: Any?
}

/** Emits to [collector] what the latest values of all combined flows give. */
interface CombineTransform {
    suspend fun invoke(collector: FlowCollector<*>, values: Array<CombinedElement?>)
}

/** The markers the flow operators use. */
object FlowSymbols {
    /** Stands for a flow that has not emitted yet. */
    @JvmField
    val UNINITIALIZED = Any()
}

/**
 * Collects flow [index] of a combine into [channel] as indexed values; the last flow to finish
 * closes the channel.
 */
class FlowCollectorBlock(
    private val flows: Array<Flow<*>>,
    private val index: Int,
    private val nonClosed: AtomicInteger,
    private val channel: SendChannel<IndexedValue<Any?>>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // send suspends whenever the channel can take no more, so this flow's collection waits
            // for the reader.
            flows[index].collect { value -> channel.send(IndexedValue(index, value)) }
        } finally {
            // finally runs on completion, failure or cancellation alike. nonClosed must start at
            // flows.size; with 3 flows, the third one to end is the one that closes the channel.
            if (nonClosed.decrementAndGet() == 0) channel.close()
        }
    }
}
