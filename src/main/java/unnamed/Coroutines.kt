package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

abstract class Coroutines {

    abstract fun resolveEntries(key: String, cachedKeys: List<*>): List<*>

    // The coroutine builders and state flows that the app calls under this class's name: kotlinx's
    // own (the copies of its internals stand in CoroutineInternals), and the composition's effects,
    // which are CoroutineLauncher's.
    companion object {
        // The devices icon that DeviceLifecycleContent builds once.
        @JvmField
        var cachedIcon: ImageVectorRef? = null


        // Launches block (a suspend function of the scope) in scope through kotlinx's launch; a set
        // bit of defaults leaves the context (bit 0) or the start (bit 1) at its default.
        @JvmStatic
        fun createDeferred(scope: CoroutineScope, context: CoroutineContext?, mode: CoroutineStart?, block: Function2<*, *, *>, defaults: Int): Job {
            return CoroutineLauncher.launch(scope, context, mode, block, defaults)
        }

        // createDeferred under the name most callers use.
        @JvmStatic
        fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, defaults: Int): Job {
            return createDeferred(scope, context, start, block, defaults)
        }

        // launch as Kotlin callers write it, the block last; a null context or start is the default.
        @JvmStatic
        fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit): Job {
            return scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)
        }

        // launch of a suspend block as a Kotlin caller hands it in, with the defaults' bits.
        @JvmStatic
        @JvmName("launchBlock")
        fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Any?, defaults: Int): Job {
            return scope.launch((defaults and 1).let { if (it != 0 || context == null) EmptyCoroutineContext else context },
                if ((defaults and 2) != 0 || start == null) CoroutineStart.DEFAULT else start) { block() }
        }

        // Starts block in scope and gives its result to come.
        @JvmStatic
        fun startAsync(scope: CoroutineScope, block: Function2<*, *, *>): Deferred<Any?> {
            return scope.async(block = block as suspend CoroutineScope.() -> Any?)
        }

        // Runs block in context (kotlinx's withContext) and gives its result.
        @JvmStatic
        suspend fun runWithContext(context: CoroutineContext?, block: Function2<*, *, *>): Any? {
            return kotlinx.coroutines.withContext(context ?: EmptyCoroutineContext, block as suspend CoroutineScope.() -> Any?)
        }

        // runWithContext for a caller that hands its own continuation: the result, or
        // COROUTINE_SUSPENDED when the continuation will be resumed with it.
        @JvmStatic
        fun withContext(context: CoroutineContext?, block: Function2<*, *, *>, continuation: Continuation<Any?>): Any? {
            val call: suspend () -> Any? = { runWithContext(context, block) }
            return call.startCoroutineUninterceptedOrReturn(continuation)
        }

        // runWithContext under the name a caller gives it: block runs in context and its result comes back.
        @JvmStatic
        suspend fun launch(context: CoroutineContext?, block: Function2<*, *, *>): Any? {
            return runWithContext(context, block)
        }

        @JvmStatic
        suspend fun delay(timeMillis: Long) {
            kotlinx.coroutines.delay(timeMillis)
        }

        // A state flow holding value (kotlinx's MutableStateFlow); stateOf and createState are the
        // same under the names other callers use.
        @JvmStatic
        fun <T> mutableStateFlow(value: T): MutableStateFlow<T> = MutableStateFlow(value)

        @JvmStatic
        fun <T> stateOf(value: T): MutableStateFlow<T> = mutableStateFlow(value)

        @JvmStatic
        fun <T> createState(value: T): MutableStateFlow<T> = mutableStateFlow(value)

        // The composition's effects under the names their callers use (CoroutineLauncher's).
        @JvmStatic
        fun launchedEffect(block: Function2<*, *, *>, composer: Composer, key: Any?) {
            CoroutineLauncher.launchEffect(block, composer, key)
        }

        @JvmStatic
        fun launchedEffect(key1: Any?, key2: Any?, block: Function2<*, *, *>, composer: Composer) {
            CoroutineLauncher.launchEffect2(key1, key2, block, composer)
        }

        @JvmStatic
        fun effect(key: Any?, effect: ValueTransform, composer: Composer) {
            CoroutineLauncher.disposableEffect(key, effect, composer)
        }

        @JvmStatic
        fun disposableEffect(key1: Any?, key2: Any?, effect: ValueTransform, composer: Composer) {
            CoroutineLauncher.disposableEffect2(key1, key2, effect, composer)
        }

        @JvmStatic
        fun createScope(composer: Composer): CoroutineContextHolder = CoroutineLauncher.createCompositionScope(composer)
    }
}
