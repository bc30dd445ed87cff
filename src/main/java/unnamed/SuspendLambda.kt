/*
 * resumeWith drives a suspend body. It passes the resumed value, or a failure marker, to
 * invokeSuspend and stops while the body reports it has suspended. Otherwise it forwards the
 * body's result, or the error it threw, to completion. ResultKt lets the body check the value it
 * was resumed with.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * A suspend lambda run as its own continuation (Kotlin's SuspendLambda, whose own class Kotlin code
 * can't extend): invoke starts a fresh copy from create; each resume runs invokeSuspend from its
 * label, and the outcome, once the body no longer suspends, goes to its completion.
 */
abstract class SuspendLambda(val arity: Int, private val completion: Continuation<*>?) : Continuation<Any?> {
    /** A fresh copy of this lambda for [completion], given the value it is started with (as Kotlin's, a lambda that starts itself has none). */
    open fun create(completion: Continuation<*>?, p1: Any?): Continuation<*> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    /** Runs the body on from its label; [result] is the value or failure it was resumed with. A lambda overrides it or resumeSuspended. */
    open fun invokeSuspend(result: Any?): Any? = resumeSuspended(result)

    /** invokeSuspend under the name some frames give it (SuspendedCallWrapper). */
    open fun resumeSuspended(result: Any?): Any? = invokeSuspend(result)

    /**
     * context is taken from completion, so it needs a non-null completion; otherwise !! throws
     * NullPointerException.
     */
    override val context: CoroutineContext
        get() = completion!!.context

    /**
     * An exception thrown by invokeSuspend becomes a failed Result for completion instead of
     * escaping resumeWith. completion must be non-null here as well.
     */
    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            // A failed Result arrives as ResultSupport.failure(error) and a successful one as its
            // bare value. The body therefore receives a single Object and checks it with
            // ResultKt.throwOnFailure.
            val value = invokeSuspend(result.exceptionOrNull()?.let { ResultSupport.failure(it) } ?: result.getOrNull())
            // COROUTINE_SUSPENDED means the body will be resumed again later, so completion must
            // not be resumed yet.
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (error: Throwable) {
            Result.failure(error)
        }
        (completion as Continuation<Any?>).resumeWith(outcome)
    }
}

/** A frame's check of the value it was resumed with (ResultSupport.throwOnFailure) under the name some frames call it by. */
object ResultKt {
    @JvmStatic
    fun throwOnFailure(result: Any?) = ResultSupport.throwOnFailure(result)
}
