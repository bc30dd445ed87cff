/*
 * Forwards each value a collected flow emits to a sink, tagged with the fixed mode the collector
 * was built with.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Takes the values a collected state flow gives, each with the mode it is collected in. */
interface StateSink {
    fun update(value: Any?, mode: Int)
}

/** Hands each collected value to its sink in one mode (StateCollectorLambda). */
class StateSinkCollector(private val sink: StateSink, private val mode: Int) : FlowCollector<Any?> {
    /**
     * Each emission goes straight to the sink; nothing is kept between values.
     */
    override suspend fun emit(value: Any?) = sink.update(value, mode)
}
