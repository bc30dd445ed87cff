/*
 * Defines a processor's states, the listener that receives them, the fetcher that turns a value
 * into a result, a consumer of successful values, and a load outcome that carries a loaded value.
 */
package unnamed

/** Where a LatestValueProcessor stands: idle, running, or its last value's result. */
sealed interface ProcessingState

object IdleState : ProcessingState

object RunningState : ProcessingState

/** The last value was processed into [value]. */
data class SuccessState(@JvmField val value: Any?) : ProcessingState

/** Processing the last value failed with [error]. */
data class FailureState(val error: Throwable) : ProcessingState

/** Is told each new state of a processor. */
interface Registration {
    fun update(state: ProcessingState)
}

/** Turns one offered value into its result (LatestValueProcessor's action). */
interface ValueFetcher {
    suspend fun fetch(value: Any): Any?
}

/** Takes a processing's successful value (BootCacheTask 6 hands it a SuccessState's value). */
fun interface SuccessConsumer {
    fun accept(value: Any?)
}

/** How a load ended; only a loaded one reaches its callback (BootCacheTask 9). */
sealed interface LoadOutcome

/** A load that gave [value]. */
class LoadedOutcome(@JvmField val value: Any?) : LoadOutcome
