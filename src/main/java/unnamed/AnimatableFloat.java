/*
 * Holds a float animation between an initial and a target value, keyed to a visibility clock. The
 * current value lives in an observable float state, and getValue reads it from there.
 */
package unnamed;

public final class AnimatableFloat implements StateValue {
   public final VisibilityState clock;
   public AnimationRunner animation;
   public final FloatState valueState;
   public boolean isFinished;
   public boolean isRunning;
   public long lastFrameTime;
   public Float initialValue;
   public Float targetValue;

   public AnimatableFloat(VisibilityState clock, Float initialValue, Float targetValue, RepeatedAnimation repeated) {
      this.clock = clock;
      this.initialValue = initialValue;
      this.targetValue = targetValue;
      // getValue reads this state, so it returns the initial value until something writes a new
      // value into it.
      this.valueState = ImageComposable.mutableFloatState(initialValue);
      Float start = this.initialValue;
      Float end = this.targetValue;
      CallbackPair defaults = CoroutineLauncher.DEFAULT;
      // The runner is built from the repeat spec, a shared default callback pair and the start and
      // end values, with null as its last argument.
      this.animation = new AnimationRunner(repeated, defaults, start, end, null);
   }

   @Override
   public Object getValue() {
      return this.valueState.getValue();
   }
}
