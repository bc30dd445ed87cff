/*
 * collect suspends for as long as the collection runs, because a SharedFlow never completes. This
 * block therefore returns only through cancellation of its scope.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow

// Collects the global write signals (body 22 of the merged suspend blocks; tag
// names it): each clears the waiting mark, then applies the global snapshot, so the compositions
// recompose what the writes invalidated.
class SharedFlowCollector(
    @JvmField val signals: SharedFlow<Any?>,
    completion: Continuation<*>?,
    @JvmField val tag: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        signals.collect {
            DispatchOnce.claimed.set(false)
            SnapshotRegistry.advanceGlobal()
        }
    }
}
