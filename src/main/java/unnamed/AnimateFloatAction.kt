/*
 * Animates one of the owner's two float animatables toward a target value, choosing the animatable
 * by variant and the animation spec by whether the owner is leading.
 */
package unnamed

class AnimateFloatAction(
    private val variant: Int,
    private val owner: SliderThumbNode,
    private val targetValue: Float
) {

    suspend fun run(): Unit {
        val animatable = if (variant == 0) {
            owner.sizeAnimatable
        } else {
            owner.offsetAnimatable
        }

        // A null animatable ends the run without animating.
        val animatedFloat = animatable ?: return

        val animationSpec: FiniteAnimationSpec<Float> =
            if (owner.isLeading) SwitchComposable.defaultSpec else owner.valueState

        animatedFloat.animateTo(targetValue, animationSpec)
    }
}
