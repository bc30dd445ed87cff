/*
 * Wraps a CoroutineWorker as a suspend function of a CoroutineScope that returns the worker's
 * doWork result.
 */
package unnamed

import androidx.work.CoroutineWorker
import kotlinx.coroutines.CoroutineScope

class WorkerTask(
    private val worker: CoroutineWorker,
    private val mode: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (this.mode) {
            0 -> {
                error("Not implemented")
            }
        }
        // Only a mode other than 0 reaches this line; the scope argument is not used.
        return this.worker.doWork()
    }
}
