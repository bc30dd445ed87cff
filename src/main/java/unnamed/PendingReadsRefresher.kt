/*
 * refresh casts the application's cached holder value to a PendingReadStore, which throws if
 * something else is held. It then calls removeAllById with the repository's active device id and a
 * ReadTaskLambda over that repository, and returns Unit.
 */
package unnamed

import com.caldevik.app.CaldevikApplication

/** The account repository's refresher (SuspendedCaseCoroutine's variant 8): sends the pending reads of the active id. */
class PendingReadsRefresher(@JvmField val owner: CaldevikApplication, @JvmField val argument: AccountRepository) {
    suspend fun refresh(): Any? {
        val store = owner.cacheHolder.value as PendingReadStore
        val model = argument
        // Pending reads are removed only for the active device id of the repository.
        store.removeAllById(model.getActiveDeviceId(), ReadTaskLambda(model, null, 7))
        return Unit
    }
}
