package unnamed

/** The coroutine scope a suspending step runs in: kotlinx's CoroutineScope. */
typealias WorkScope = kotlinx.coroutines.CoroutineScope
