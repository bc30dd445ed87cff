/*
 * Runs a decay animation from a starting velocity and returns a Float velocity. Small velocities
 * skip the animation. Otherwise the velocity goes into a FloatBox that is passed, with a second
 * box, the scroll target and the observer, to the FrameHandler that runAnimation calls back. A
 * cancellation is caught and turned into the velocity the animation state had reached.
 */
package unnamed

import java.util.concurrent.CancellationException

private class FloatAnimationContinuation(
    private val arg0: Float,
    private val element: ValueObserver,
    private val prefix: ScrollTarget
) {
    suspend operator fun invoke(receiver: WorkScope): Float {
        val velocity = arg0
        // A magnitude of 1 or less fails this test and is returned unchanged, with no animation
        // state created; NaN also fails it.
        if (!(Math.abs(velocity) > 1f)) {
            return velocity
        }
        val start = FloatBox()
        start.value = velocity
        val lastValue = FloatBox()
        val state = createAnimationState(velocity)
        try {
            val decay = element.decay
            val step = FrameHandler(lastValue, prefix, start, element, 1)
            val initialValue = state.valueState.value
            val velocityVector = state.velocityVector
            val converter = VectorConverters.floatConverter
            runAnimation(state, DecayRun(decay, converter, initialValue, velocityVector), Long.MIN_VALUE, step)
        } catch (error: CancellationException) {
            // On cancellation report the velocity the animation had reached.
            start.value = (state.converter.fromVector(state.velocityVector) as Number).toFloat()
        }

        // Because start was handed to the FrameHandler, any value the handler stored there is
        // returned here.
        return start.value
    }
}
