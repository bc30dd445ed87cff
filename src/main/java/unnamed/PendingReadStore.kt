/*
 * Keeps pending notification reads in preferences as JSON, and sends or removes them. Reads and
 * writes of the list are wrapped in synchronized(lock). removeAllById and sync also hold a
 * coroutine Mutex, so only one of their send loops runs at a time.
 */
package unnamed

import java.time.Duration
import java.time.Instant
import java.util.concurrent.CancellationException
import com.caldevik.app.features.notifications.PendingNotificationRead
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json

class PendingReadStore(@JvmField val storage: PendingReadsPrefs) {
    /**
     * loadPendingReads measures the seven-day age limit against this time source.
     */
    @JvmField val clock: () -> Instant = { Instant.now() }
    private val mutex = Mutex()
    @JvmField val lock = Any()

    // Drops reads older than maxAge, keeps at most 100 and writes the list back when it changed.
    fun loadPendingReads(): List<PendingNotificationRead> = synchronized(lock) {
        val minTimestamp = clock()
            .minus(maxAge)
            .epochSecond
        // Missing or undecodable JSON gives an empty list instead of an error.
        val pendingReads = storage.prefs.getString("pending_reads_v1", null)
            ?.let { runCatching { Json.decodeFromString(storage.serializer, it) }.getOrNull() }
            .orEmpty()
        pendingReads
            .filter { it.createdAtEpochSeconds > minTimestamp }
            .take(100)
            .also {
                if (it != pendingReads) storage.save(it)
            }
    }

    fun removeRead(read: PendingNotificationRead) = synchronized(lock) {
        // Loads a freshly pruned list and saves it without any entry equal to read. The nested
        // synchronized on the same lock is re-entrant.
        storage.save(loadPendingReads().filter { it != read })
    }

    suspend fun removeAllById(
        noteId: Int?,
        action: suspend (PendingNotificationRead) -> Unit,
    ): Unit = mutex.withLock {
        // The mutex is already held here, but a null id returns without calling action or changing
        // storage.
        if (noteId == null) return

        for (it in loadPendingReads().filter { it.episodeId == noteId }) {
            try {
                action(it)

                removeRead(it)
            } catch (err: HttpStatusException) {
                // A 404 skips this read and goes on; any other status stops the run.
                val isNotFound = err.code == 404
                if (isNotFound) continue
                else return
            } catch (err: CancellationException) {
                throw err
            } catch (err: Throwable) {
                // Any other failure ends the loop, so this read and all later ones stay stored.
                return
            }
        }
    }

    fun clear() = synchronized(lock) { storage.save(emptyList()) }

    // Sends every stored read on context; a sent read is removed, a failed one stays for a later run.
    suspend fun sync(context: CoroutineContext, send: suspend (PendingNotificationRead) -> Unit): Unit = withContext(context) {
        mutex.withLock {
            // The loop walks a snapshot taken once, and removeRead reloads from storage for each
            // sent read.
            for (it in loadPendingReads()) {
                try {
                    send(it)
                    removeRead(it)
                } catch (err: CancellationException) {
                    throw err
                } catch (err: Throwable) {
                    continue
                }
            }
        }
    }

    companion object {
        /**
         * Example: with the clock at day 10, reads created on day 3 or earlier are dropped,
         * because the filter keeps only timestamps strictly after now minus seven days.
         */
        private val maxAge = Duration.ofDays(7)
    }
}
