/*
 * Stores the arguments of one button call, together with its changed and defaults masks, so that
 * invoke can replay the call with a Composer on recomposition. kind picks the renderer, and every
 * branch returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback that re-invokes one of three renderers with saved arguments.
 * Here are kinds 0 and 1 (the account pages' buttons); the sync row's default kind is in ComposableLambdaImpl2Rest.
 */
public final class ComposableLambdaImpl2 implements Function2 {
   /**
    * Kind 0 replays AccountScreen.PrimaryButton and kind 1 AccountScreen.SecondaryButton. Any
    * other kind renders nothing in invoke and only returns Unit.
    */
   public final int kind;
   public final Object first;
   public final Object second;
   public final boolean enabled;
   public final Callable2 callback;
   /**
    * This is the changed mask saved at the original call. invoke ORs 1 into it before
    * MaskUtil.updateChangedFlags, while defaults is passed on untouched.
    */
   public final int changed;
   public final int defaults;

   public ComposableLambdaImpl2(Object first, Object second, boolean enabled, Callable2 callback, int changed, int defaults, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.enabled = enabled;
      this.callback = callback;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      Unit result = Unit.INSTANCE;
      int changed = this.changed;
      Object second = this.second;
      Object first = this.first;
      switch (kind) {
         case 0:
            {
               Composer composer = (Composer)composerArg;
               int flags = MaskUtil.updateChangedFlags(changed | 1);
               AccountScreen.PrimaryButton((String)first, (Modifier)second, this.enabled, this.callback, composer, flags, this.defaults);
               return result;
            }
         case 1:
            {
               Composer composer = (Composer)composerArg;
               int flags = MaskUtil.updateChangedFlags(changed | 1);
               AccountScreen.SecondaryButton((String)first, (Modifier)second, this.enabled, this.callback, composer, flags, this.defaults);
               return result;
            }
         default:
            {
               return result;
            }
      }
   }
}
