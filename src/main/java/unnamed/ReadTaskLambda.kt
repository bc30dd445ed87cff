/*
 * A suspend function object: invoking it with one pending read delegates straight to
 * markNotificationRead on the repository and returns its result.
 */
package unnamed

import com.caldevik.app.features.notifications.PendingNotificationRead

/** Sends one pending notification read through the account repository (its callers build only variant 7). */
class ReadTaskLambda(private val repository: AccountRepository, argument: Any?, variant: Int) : suspend (PendingNotificationRead) -> Unit {
    override suspend fun invoke(read: PendingNotificationRead) = repository.markNotificationRead(read)
}
