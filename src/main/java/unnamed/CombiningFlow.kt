/*
 * Collection behaves differently depending on kind, and source must have the matching type or the
 * cast throws. Kind 0 forwards a wrapped flow through a ForwardingCollector, and kind 1 collects a
 * nested CombiningFlow through a SortedCollector that shares a fresh ListUtil. Kind 2 runs a
 * suspend block against a ResultCollector bound to the caller's context. Any other kind treats
 * source as an array of flows and combines them in a scope tied to the caller's continuation.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CombiningFlow(
    val kind: Int,
    val source: Any,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> (source as Flow<Any?>).collect(ForwardingCollector(collector, 3))
            1 -> {
                val result = ListUtil()
                (source as CombiningFlow).collect(SortedCollector(0, result, collector))
            }
            2 -> {
                val safeCollector = ResultCollector(collector, coroutineContext)
                try {
                    (source as suspend (ResultCollector) -> Unit)(safeCollector)
                } finally {
                    // This is in finally, so release happens whether the block returns or throws.
                    safeCollector.release()
                }
            }
            else -> {
                val flows = source as Array<Flow<Any?>>
                val sorter = Sorter(24, flows)
                val helper = CollectionSizes(3, null, 2)
                val merged = CombinedFlow(flows, sorter, helper, collector, null)
                // Runs the combining block in a scope bound to the caller's continuation.
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    val scopeHolder = MergeScope(continuation, continuation.context)
                    MaskUtil.combine(scopeHolder, true, scopeHolder, merged)
                }
            }
        }
    }
}
