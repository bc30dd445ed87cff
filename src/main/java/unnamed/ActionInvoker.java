/*
 * Adapts an ActionTarget to Callable2 so that one class can stand for either of two no-argument
 * actions. The switchingField chosen at construction decides whether call() runs runPrimary or
 * runSecondary, and call() always returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ActionInvoker extends LambdaBase implements Callable2 {
   public final int switchingField;
   public final ActionTarget target;

   public ActionInvoker(ActionTarget target, int switchingField) {
      super(0);
      this.switchingField = switchingField;
      this.target = target;
   }

   @Override
   public final Object call() {
      Unit result;
      // Only value 1 selects runSecondary; 0 and every other value run runPrimary, so an
      // unexpected selector falls back to the primary action instead of failing.
      switch(this.switchingField) {
      case 0:
         this.target.runPrimary();
         result = Unit.INSTANCE;
         break;
      case 1:
         this.target.runSecondary();
         result = Unit.INSTANCE;
         break;
      default:
         this.target.runPrimary();
         result = Unit.INSTANCE;
      }

      return result;
   }
}
