package kotlinx.coroutines.tasks

import com.google.android.gms.tasks.Task

/**
 * Stand-in for kotlinx-coroutines-play-services' await (its Play services Task can't be had here):
 * the task's result, or its failure thrown.
 */
suspend fun <T> Task<T>.await(): T {
    // Never suspends, unlike the library's await, which waits for completion.
    exception?.let { throw it }
    return result
}
