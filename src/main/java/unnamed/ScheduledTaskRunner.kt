/*
 * Builds coroutine task lambdas that bind an InputScope to a GestureHandler. Each lambda does
 * nothing until it is launched, and then hands the handler's callbacks to the scope's gesture
 * observing, repeating or drag detection.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal fun observeGesturesTask(
    scope: InputScope,
    handler: GestureHandler,
): suspend CoroutineScope.() -> Unit = {
    scope.observeGestures(handler)
}

internal fun repeatGesturesTask(
    scope: InputScope,
    handler: GestureHandler,
): suspend CoroutineScope.() -> Unit = {
    scope.repeatGestures { handler.awaitGesture() }
}

// Forwards start, end, cancel and move events of a drag to [handler].
internal fun dragGesturesTask(
    scope: InputScope,
    handler: GestureHandler,
): suspend CoroutineScope.() -> Unit = {
    scope.detectDrag(
        { handler.onDragStart(it) },
        { handler.onDragEnd() },
        { handler.onDragCancel() },
    ) { change, delta -> handler.onDrag(change, delta) }
}
