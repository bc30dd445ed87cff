/*
 * Stateless analytics event singleton whose event name is target_reached. Any TargetReached
 * instance compares equal, and the hash and text are constants.
 */
package unnamed;

public final class TargetReached implements AnalyticsEvent {
   public static final TargetReached INSTANCE = new TargetReached();

   @Override
   public String getEventName() {
      return "target_reached";
   }

   @Override
   public boolean equals(Object other) {
      return this != other ? other instanceof TargetReached : true;
   }

   @Override
   public int hashCode() {
      return -806344114;
   }

   @Override
   public String toString() {
      return "TargetReached";
   }
}
