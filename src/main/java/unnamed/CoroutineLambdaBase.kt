/*
 * Drives a suspending block as its own continuation. Each resumeWith turns the incoming Result
 * into the raw form that invokeSuspend takes and runs one step of the block. While the block stays
 * suspended the step ends quietly. Once it finishes, its value or thrown error goes once to the
 * completion continuation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * A suspending block run as its own continuation (as a sequence builder's block is): each resume
 * runs invokeSuspend, and the outcome, once the block no longer suspends, goes to its completion.
 */
abstract class CoroutineLambdaBase(val arity: Int, private val completion: Continuation<Any?>?) : Continuation<Any?> {
    /** A fresh block for [completion], given the value it is started with. */
    abstract fun create(completion: Continuation<Any?>, value: Any?): Continuation<Unit>

    /** Runs the block on from its label; [result] is the value or failure it was resumed with. */
    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext
        get() = completion!!.context

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            // A failure is handed to invokeSuspend wrapped through ResultSupport.failure, and a
            // success as its plain value, which may be null. The context getter and this method
            // both dereference completion with !!, so a null completion throws
            // NullPointerException.
            val raw = result.exceptionOrNull()?.let { ResultSupport.failure(it) } ?: result.getOrNull()
            val value = invokeSuspend(raw)
            // completion is not touched while suspended, so it hears only the final outcome; any
            // throw from invokeSuspend is caught below and becomes a failure.
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (error: Throwable) {
            Result.failure(error)
        }
        completion!!.resumeWith(outcome)
    }
}
