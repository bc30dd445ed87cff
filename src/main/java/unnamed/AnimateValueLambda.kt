/*
 * Animates a value from the owner's current position toward the anchor closest to the given
 * controller, writing each frame through a ValueSetter into the state passed as the first
 * argument. invoke casts its four arguments, builds a fresh instance holding them in scope, source
 * and config, and starts it. invokeSuspend is then a two-state machine keyed on label.
 */
package unnamed

class AnimateValueLambda(
    val owner: AnimateOwner,
    val tolerance: Float,
    val spec: AnimationSpec,
    dw: SuspendContinuation?,
) : SuspendLambda(4, dw), LambdaFunction4 {

    var scope: SliderState? = null
    var source: MapDraggableAnchors? = null
    var config: SliderController? = null
    var label = 0

    override fun invoke(
        o: Any?,
        o1: Any?,
        o2: Any?,
        o3: Any?,
    ): Any? {
        val g = o as SliderState?
        val b = o1 as MapDraggableAnchors?
        val p = o2 as SliderController?
        val dw = o3 as SuspendContinuation?
        val n = AnimateValueLambda(owner, tolerance, spec, dw)
        n.scope = g
        n.source = b
        n.config = p
        return n.invokeSuspend(Unit)
    }

    override fun invokeSuspend(o: Any?): Any? {
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(o)
                val k = scope
                val d = source!!.closestKey(config!!)
                // When closestKey yields NaN, nothing is animated and Unit is returned at once.
                if (!d.isNaN()) {
                    val se = SessionTarget()
                    val n = owner
                    val f =
                        if (n.state.position.floatValue().isNaN()) 0.0f else n.state.position.floatValue()
                    se.value = f
                    val w = ValueSetter(k!!, se, 1)
                    scope = null
                    source = null
                    label = 1
                    if (Animations.animate(f, d, tolerance, spec, w, this) === CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED
                    }
                }
            }
            // Reached on resume after animate finishes; a failure result is rethrown, otherwise
            // Unit is returned.
            1 -> ResultChecks.throwOnFailure(o)
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }
}
