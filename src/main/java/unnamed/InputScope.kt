/*
 * Gives gesture tasks pointer input in two ways. detectDrag and repeatGestures take lambdas on the
 * scope itself. observeGestures instead pushes each gesture into a GestureHandler, whose
 * awaitGesture and four drag callbacks take the same arguments as detectDrag's lambdas, with
 * positions and deltas packed in a Long.
 */
package unnamed

/** The pointer input of a node that gesture tasks run in (ScheduledTaskRunner). */
interface InputScope {
    /** Hands every gesture seen to [handler]. */
    suspend fun observeGestures(handler: GestureHandler)

    /** Runs [block] for one gesture after another for as long as the input lasts. */
    suspend fun repeatGestures(block: suspend () -> Unit)

    /** Detects drags: their start position, end, cancel, and each move's change and packed delta. */
    suspend fun detectDrag(onDragStart: (Long) -> Unit, onDragEnd: () -> Unit, onDragCancel: () -> Unit, onDrag: (Any?, Long) -> Unit)
}

/** Takes the gestures of an [InputScope]. */
interface GestureHandler {
    suspend fun awaitGesture()

    fun onDragStart(position: Long)

    fun onDragEnd()

    fun onDragCancel()

    fun onDrag(change: Any?, delta: Long)
}
