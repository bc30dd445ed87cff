/*
 * Animates a slider's animator to amount, passing target as the animation spec. The two branches
 * differ only in that branch 0 first casts target to SliderSpec. Both call FloatAnimator.animateTo
 * with label set to 1 and return whatever it returns, including the suspension marker. transform
 * creates a fresh instance for the same branch and runs it from label 0.
 */
package unnamed

class ValueUpdateLambda(
    p: SliderAnimation,
    val amount: Float,
    oi: SliderInfo?,
    dw: SuspendContinuation?,
    val branch: Int,
) : SuspendLambda(1, dw), LambdaFunction1 {

    val slider: SliderAnimation
    val target: SliderInfo?
    var label = 0

    override fun transform(o: Any?): Any? {
        val dw = o as SuspendContinuation?
        return when (branch) {
            // A non-null target that is not a SliderSpec fails this cast with ClassCastException.
            0 -> {
                val n = target as SliderSpec?
                ValueUpdateLambda(slider, amount, n, dw, 0).invokeSuspend(Unit)
            }
            else -> ValueUpdateLambda(slider, amount, target, dw, 1).invokeSuspend(Unit)
        }
    }

    init {
        slider = p
        target = oi
    }

    override fun invokeSuspend(o: Any?): Any? {
        val oi = target
        val m = amount
        val l = slider
        when (branch) {
            0 -> {
                // label 1 means animateTo suspended earlier; after any failure is rethrown, o is
                // returned unchanged as the result.
                return if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(o)
                        o
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                } else {
                    ResultChecks.throwOnFailure(o)
                    val f = l.animator
                    val h = oi as SliderSpec?
                    label = 1
                    FloatAnimator.animateTo(
                        f,
                        m,
                        h,
                        this,
                        12
                    )
                }
            }
            else -> {
                return if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(o)
                        o
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                } else {
                    ResultChecks.throwOnFailure(o)
                    val f = l.animator
                    label = 1
                    FloatAnimator.animateTo(
                        f,
                        m,
                        oi,
                        this,
                        12
                    )
                }
            }
        }
    }
}
