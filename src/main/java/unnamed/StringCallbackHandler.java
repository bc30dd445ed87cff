/*
 * Routes a string to OwnerController according to kind. Kind 0 passes it as the first argument and
 * kind 1 as the second; every other kind ignores the input and returns a RouteResult for the
 * owner.
 */
package unnamed;

import kotlin.Unit;

public final class StringCallbackHandler implements ValueTransform {
   public final int kind;
   public final OwnerController owner;

   public StringCallbackHandler(OwnerController owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object transform(Object it) {
      Unit unit = Unit.INSTANCE;
      OwnerController owner = this.owner;
      switch (this.kind) {
         case 0:
            // Mask 2 marks the second parameter as defaulted, so the null passed here is replaced
            // by its default; mask 1 below does the same for the first parameter.
            OwnerController.dispatch$default(owner, (String) it, null, 2);
            return unit;
         case 1:
            OwnerController.dispatch$default(owner, null, (String) it, 1);
            return unit;
         default:
            return new RouteResult(17, this.owner);
      }
   }
}
