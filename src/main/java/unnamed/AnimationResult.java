/*
 * Immutable pair of the state an animation ended in and the reason it ended, printed with the
 * reason first.
 */
package unnamed;

public final class AnimationResult {
   public final AnimationEndState endState;
   public final AnimationReason endReason;

   public AnimationResult(AnimationEndState endState, AnimationReason endReason) {
      this.endState = endState;
      this.endReason = endReason;
   }

   @Override
   public final String toString() {
      return "AnimationResult(endReason=" + this.endReason + ", endState=" + this.endState + ')';
   }
}
