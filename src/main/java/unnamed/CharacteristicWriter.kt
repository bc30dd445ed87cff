/*
 * Runs keyed background work: each key holds one queued value, at most one job, and a state entry
 * going from waiting to running, then done, failed or stopped. enqueue only queues, run starts,
 * and writeSetting and update do both. Every change happens under the instance lock, and state
 * always gets a fresh map, leaving earlier values untouched. A finished job records its outcome
 * only while it is still the key's current job, so a re-run or clear outranks an older result.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** The state of one key's work in a CharacteristicWriter. */
sealed class SubscriptionWorker

/** Queued, not started. */
object WaitingWorkState : SubscriptionWorker()

/** Running. */
object RunningWorkState : SubscriptionWorker()

/** Finished with [result]. */
data class DoneWorkState(val result: Any?) : SubscriptionWorker()

/** Failed with [error]. */
data class FailedWorkState(val error: Throwable) : SubscriptionWorker()

/** Stopped by a StopRequest for [reason] before it finished. */
data class StoppedWorkState(val reason: DisconnectReason) : SubscriptionWorker()

/** Asks a CharacteristicWriter to stop all its work, the session having ended for [reason]. */
class StopRequest(val reason: DisconnectReason)

/**
 * A session's keyed work (ConnectionController's upstream and downstream workers): one value a key,
 * run through [work] in [scope]; [state] tells each key's progress.
 */
class CharacteristicWriter(private val scope: CoroutineScope, private val work: suspend (String, Any?) -> Any?) {
    private val values = HashMap<String, Any?>()
    private val jobs = HashMap<String, Job>()
    val state = MutableStateFlow<Map<String, SubscriptionWorker>>(emptyMap())

    /** Queues [value] under [key], replacing and cancelling what the key held. */
    @Synchronized
    fun enqueue(key: String, value: Any?) {
        // Cancelling first stops an older run of the key before its value is replaced.
        jobs.remove(key)?.cancel()
        values[key] = value
        put(key, WaitingWorkState)
    }

    /** Writes a setting: queues [target] under [key] and runs it at once. */
    fun writeSetting(key: String, target: SessionTarget) {
        enqueue(key, target)
        run(key)
    }

    /** Runs the value queued under [key]; a key that holds none is left alone. */
    @Synchronized
    fun run(key: String) {
        // containsKey rather than a null test, because null is a valid queued value.
        if (!values.containsKey(key)) return
        val value = values[key]
        jobs.remove(key)?.cancel()
        put(key, RunningWorkState)
        // Lazy start lets the job be stored in jobs before its body can run; otherwise a quick
        // body could fail the identity check and leave the key shown as running.
        val job = scope.launch(start = CoroutineStart.LAZY) {
            val outcome = try {
                DoneWorkState(work(key, value))
            } catch (e: CancellationException) {
                // Rethrown so a cancelled job records nothing; whoever cancelled it sets the key's
                // state.
                throw e
            } catch (e: Throwable) {
                FailedWorkState(e)
            }
            synchronized(this@CharacteristicWriter) {
                if (jobs[key] === coroutineContext[Job]) {
                    jobs.remove(key)
                    put(key, outcome)
                }
            }
        }
        jobs[key] = job
        job.start()
    }

    /** Handles [request]: each job is cancelled and each key not yet done is marked stopped. */
    @Synchronized
    fun send(request: StopRequest) {
        jobs.values.forEach { it.cancel() }
        jobs.clear()
        // Queued values are kept, so run can start a stopped key again.
        state.value = state.value.mapValues { (_, s) -> if (s is DoneWorkState || s is FailedWorkState) s else StoppedWorkState(request.reason) }
    }

    /** Resets [key] (a setting row's reset): cancels its job and drops its queued value and its state. */
    @Synchronized
    fun clear(key: String) {
        jobs.remove(key)?.cancel()
        values.remove(key)
        state.value = LinkedHashMap(state.value).apply { remove(key) }
    }

    /** Writes [target] under [key] as [writeSetting] does (SettingKeyProvider's VOC baseline reset asks for it so). */
    fun update(key: String, target: SessionTarget) = writeSetting(key, target)

    private fun put(key: String, s: SubscriptionWorker) {
        state.value = LinkedHashMap(state.value).apply { put(key, s) }
    }
}
