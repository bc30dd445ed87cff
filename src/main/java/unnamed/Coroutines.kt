package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job

abstract class Coroutines {

    abstract fun resolveEntries(key: String, cachedKeys: List<*>): List<*>

    companion object {

        // Launches block (a suspend function of the scope) in scope through kotlinx's launch; a set
        // bit of defaults leaves the context (bit 0) or the start (bit 1) at its default.
        @JvmStatic
        fun createDeferred(scope: CoroutineScope, context: CoroutineContext?, mode: CoroutineStart?, block: Function2<Any?, Any?, Any?>, defaults: Int): Job {
            return CoroutineLauncher.launch(scope, context, mode, block, defaults)
        }

        // createDeferred under the name most callers use.
        @JvmStatic
        fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<Any?, Any?, Any?>, defaults: Int): Job {
            return createDeferred(scope, context, start, block, defaults)
        }
    }
}
