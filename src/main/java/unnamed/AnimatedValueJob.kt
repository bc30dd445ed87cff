/*
 * Runs a float animation on one axis of an offset and writes the adjusted result back into the
 * holder, keeping the other component.
 */
package unnamed

suspend inline fun MeasureContext.animatedValueJob(startState: ValueKey, endNode: OffsetHolder, timeMs: Vector2) {
    val estimator = RangeEstimator(startState, this)
    val animation = startState.animation
    val node = endNode
    val offset = node.value
    val axis = startState.axis
    
    // Horizontal uses timeMs.x, otherwise timeMs.y; the value is adjusted before animating and
    // again after.
    val elapsed = startState.adjust(if (axis == Axis.Horizontal) timeMs.x else timeMs.y)
    
    val value = Coroutines.runWithContext(
        animation.context,
        FloatAnimationContinuation(elapsed, animation, estimator, null)
    )
    val adjusted = startState.adjust((value as Number).toFloat())
    node.value = if (startState.axis == Axis.Horizontal) offset.copy(x = adjusted) else offset.copy(y = adjusted)
}
