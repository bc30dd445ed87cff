/*
 * Float animation spec defined by three functions of play time, start value, target value and
 * initial velocity; createAnimation ignores the converter and wraps this spec in
 * VectorizedFloatSpecAdapter.
 */
package unnamed;

public interface Interpolation extends AnimationSpecBase {
   float getValueAt(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

   float getVelocityAt(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

   long getDurationNanos(float initialValue, float targetValue, float initialVelocity);

   @Override
   default VectorizedSpec createAnimation(CallbackPair converter) {
      return new VectorizedFloatSpecAdapter(this);
   }

   /**
    * Depends only on the duration and velocity methods, so implementations get it unless they
    * override it.
    */
   default float getEndVelocity(float initialValue, float targetValue, float initialVelocity) {
      // Velocity once the full duration has elapsed.
      final long durationNanos = getDurationNanos(initialValue, targetValue, initialVelocity);
      return getVelocityAt(durationNanos, initialValue, targetValue, initialVelocity);
   }
}
