/*
 * Each emit wraps the value in an IndexedValue with the fixed index and suspends until the shared
 * channel accepts it, so a full channel slows the source.
 */
package unnamed

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector

/** Sends each value a source flow emits to the shared channel, tagged with the source's index. */
class IndexedForwarder(private val channel: SendChannel<Any?>, private val index: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = channel.send(IndexedValue(index, value))
}
