package unnamed

import com.caldevik.app.CaldevikApplication
import kotlinx.coroutines.CoroutineScope

/**
 * DispatchingSuspendLambda's body 11, which MainActivity launches after a push tap: sends the
 * application's pending notification reads to the backend.
 */
class PendingReadsSync(private val l: CaldevikApplication) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val deferred = l.cacheHolder.value as PendingReadStore
        val scope = l.getAppScope()
        // The sync runs on the app scope's IO context, not on the caller's
        // context.
        deferred.sync(scope.ioContext(), ReadTaskLambda(scope, null, 7))
    }
}
