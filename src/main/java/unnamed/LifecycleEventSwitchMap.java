/*
 * Builds a lookup table from LifecycleEvent ordinals to switch labels 1 through 5 for start,
 * resume, pause, stop and destroy; every other event keeps 0.
 */
package unnamed;

public abstract class LifecycleEventSwitchMap {
   // switch labels for lifecycle events, indexed by ordinal
   public static final int[] $SwitchMap$unnamed$LifecycleEvent;

   static {
      int[] labels = new int[LifecycleEvent.values().length];
      // Each entry is guarded, so a constant missing from LifecycleEvent at run time leaves its
      // slot at 0 instead of failing class initialization.
      try {
         labels[LifecycleEvent.ON_START.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         labels[LifecycleEvent.ON_RESUME.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         labels[LifecycleEvent.ON_PAUSE.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         labels[LifecycleEvent.ON_STOP.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         labels[LifecycleEvent.ON_DESTROY.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$unnamed$LifecycleEvent = labels;
   }
}
