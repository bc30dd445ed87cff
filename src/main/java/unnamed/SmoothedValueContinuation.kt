/*
 * Animates state's offset toward the target read from anchors, using the given starting velocity
 * and the state's current spec, and feeding progress through a shared FloatHolder.
 */
package unnamed

suspend fun smoothAnchorValue(
    scope: unnamed.AnchorMover,
    anchors: unnamed.b63,
    targetValue: Any?,
    state: unnamed.AnchorState,
    velocity: Float
): Unit {
    val target = anchors.d(targetValue)
    // A NaN target starts no animation.
    if (target.isNaN()) return
    // A NaN current offset starts from 0.
    val current = if (state.offset.read().isNaN()) 0f else state.offset.read()
    val holder = unnamed.FloatHolder()
    holder.value = current
    val spec = state.animation.current.spec
    unnamed.ParcelUtil.animateBetween(current, target, velocity, spec, unnamed.DragUpdate(scope, holder, 0))
}
