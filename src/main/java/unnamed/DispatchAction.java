/*
 * Click action that passes the id of a room row to a dispatcher transform and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class DispatchAction implements ClickAction {
   public final ValueTransform dispatcher;
   public final RoomMatrixRow action;
   public final int type;

   public DispatchAction(ValueTransform dispatcher, RoomMatrixRow action, int type) {
      this.type = type;
      this.dispatcher = dispatcher;
      this.action = action;
   }

   @Override
   public final Object call() {
      int type = this.type;
      Unit unit = Unit.INSTANCE;
      RoomMatrixRow action = this.action;
      ValueTransform dispatcher = this.dispatcher;
      // Both branches make the same call, so type 0 and every other type value forward action.id
      // the same way.
      switch(type) {
         case 0:
            dispatcher.transform(action.id);
            return unit;
         default:
            dispatcher.transform(action.id);
            return unit;
      }
   }
}
