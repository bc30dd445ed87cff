/*
 * Sets the public used flag before handing each run to CoroutineWorker's doWork, so callers can
 * check whether a run has started.
 */
package unnamed

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

/** A worker that a factory makes by its class name; it runs once and is marked used when it does. */
abstract class WorkerRunnerHolder(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    @JvmField
    var used = false

    override fun doWork(): WorkerResult {
        used = true
        return super.doWork()
    }
}
