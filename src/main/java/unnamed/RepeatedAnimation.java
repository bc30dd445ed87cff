/*
 * Pairs an animation with a mode for endless repetition and refuses zero-duration input; a()
 * builds a RepeatingAnimationState around the inner animation's own result.
 */
package unnamed;

final public class RepeatedAnimation implements oi {
    public final pg1 animation;
    public final zg4 mode;

    public RepeatedAnimation(pg1 animation, zg4 mode) {
        this.animation = animation;
        this.mode = mode;
        // A TweenAnimation is rejected only when its duration is 0, while any r75 is rejected
        // outright, both with the same message.
        if (animation instanceof TweenAnimation) {
            if (((TweenAnimation)animation).duration == 0) {
                CoroutineErrors.reject("Animation to be infinitely repeated cannot have a 0-duration");
                throw null;
            }
        } else {
            if (animation instanceof r75) {
                CoroutineErrors.reject("Animation to be infinitely repeated cannot have a 0-duration");
                throw null;
            }
        }
    }

    @Override
    public final rw5 a(CallbackPair sr) {
        return new RepeatingAnimationState(this.animation.a(sr), this.mode);
    }

    public final boolean equals(Object object) {
        // mode is compared by identity, animation by equals.
        return object instanceof RepeatedAnimation && ((RepeatedAnimation)object).animation.equals(this.animation) && (((RepeatedAnimation)object).mode == this.mode);
    }

    public final int hashCode() {
        return Long.hashCode(0L) + ((this.mode.hashCode() + this.animation.hashCode() * 31) * 31);
    }
}
