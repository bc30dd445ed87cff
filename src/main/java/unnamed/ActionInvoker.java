package unnamed;

public final class ActionInvoker extends ArityLambda implements Callable2 {
   public final int switchingField;
   public final ActionTarget target;

   public ActionInvoker(ActionTarget target, int switchingField) {
      super(0);
      this.switchingField = switchingField;
      this.target = target;
   }

   @Override
   public final Object call() {
      UnitResult result;
      switch(this.switchingField) {
      case 0:
         this.target.runPrimary();
         result = UnitResult.INSTANCE;
         break;
      case 1:
         this.target.runSecondary();
         result = UnitResult.INSTANCE;
         break;
      default:
         this.target.runPrimary();
         result = UnitResult.INSTANCE;
      }

      return result;
   }
}
