/*
 * Fetches a result for the most recently offered value and publishes Idle, Running, Success or
 * Failure through a state flow and an optional listener. offer launches a coroutine only when no
 * run is active. Otherwise it stores the value and flags a rerun, which the running loop picks up,
 * so only the newest value's result is published.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class LatestValueProcessor(
    val scope: CoroutineScope,
    val action: ValueFetcher
) {
    val stateHolder = MutableStateFlow<ProcessingState>(IdleState)
    var stateListener: Registration? = null

    var pendingValue: Any? = null
    var running = false
    var pendingRerun = false
    var generation = 0L

    /**
     * Each offer overwrites the pending value, so values in between may never be fetched.
     */
    fun offer(nextValue: Any) {
        pendingValue = nextValue
        if (running) {
            pendingRerun = true
            return
        }

        running = true
        pendingRerun = false
        updateState(RunningState)
        // The generation is captured so a run can tell whether it is still current; a stale run
        // returns without touching running or state.
        val launchGeneration = generation

        scope.launch {
            processValue(this@LatestValueProcessor, launchGeneration)
        }
    }

    fun updateState(nextState: ProcessingState) {
        val holder = stateHolder
        // Equal states are skipped, so the listener hears only about changes.
        if (holder.value != nextState) {
            holder.value = nextState
            stateListener?.update(nextState)
        }
    }

    companion object {
        @JvmStatic
        suspend fun processValue(processor: LatestValueProcessor, gen: Long) {
            while (true) {
                // The value is reread on each pass, so a rerun fetches whatever was offered last.
                val valueToProcess = processor.pendingValue
                if (valueToProcess == null || gen != processor.generation) {
                    if (gen == processor.generation) {
                        processor.running = false
                        processor.updateState(IdleState)
                    }
                    return
                }

                val result: Result<Any?> = try {
                    Result.success(processor.action.fetch(valueToProcess))
                } catch (e: CancellationException) {
                    // a cancellation only counts as a failure while the caller is still active
                    if (!coroutineContext.isActive) {
                        throw e
                    }
                    Result.failure(e)
                } catch (e: Throwable) {
                    Result.failure(e)
                }

                if (gen != processor.generation) {
                    return
                }
                // A rerun discards this result and loops again, so the state stays Running until a
                // pass finishes with no newer offer.
                if (processor.pendingRerun) {
                    processor.pendingRerun = false
                    continue
                }
                processor.running = false
                val error = result.exceptionOrNull()
                processor.updateState(
                    if (error == null) SuccessState(result.getOrNull()) else FailureState(error)
                )
                return
            }
        }
    }
}
