/*
 * A fun interface, so a Kotlin lambda can implement resolve directly.
 */
package unnamed

import kotlin.coroutines.Continuation

/** Resolves a read in a suspend body: its result, or COROUTINE_SUSPENDED while it waits. */
fun interface ReadResolver {
    fun resolve(continuation: Continuation<*>): Any?
}
