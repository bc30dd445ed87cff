/*
 * Each collect wraps the downstream collector in a CollectorWrapper whose ValueRef starts at
 * Sentinels.NO_VALUE and is fed by the upstream flow.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** [upstream] without repeats: each collection forwards a value only when it differs from the last one. */
class DistinctFlow(private val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // A collector that already is a BleDeviceRef is used as is; any other is adapted by
        // forwarding each emit.
        val downstream = collector as? BleDeviceRef ?: object : BleDeviceRef {
            override suspend fun emit(value: Any?) = collector.emit(value)
        }
        // A new ValueRef on every collect keeps each collection's last value apart from the
        // others.
        upstream.collect(CollectorWrapper(this, ValueRef(Sentinels.NO_VALUE), downstream))
    }
}
