/*
 * A ValueTransform that ignores its argument, runs callback only while flag does not report done,
 * and returns Unit. kind is stored, but every value of it takes the same path.
 */
package unnamed;

import kotlin.Unit;

public final class GuardedErrorHandler implements ValueTransform {
   public final int kind;
   public final CancelFlag flag;
   public final Callable2 callback;

   public GuardedErrorHandler(CancelFlag flag, Callable2 callback, int kind) {
      this.kind = kind;
      this.flag = flag;
      this.callback = callback;
   }

   @Override
   public final Object transform(Object cause) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Callable2 callback = this.callback;
      CancelFlag flag = this.flag;
      switch(kind) {
      case 0:
         // When flag already reports done, the callback is skipped but Unit is still returned.
         if (!flag.isDone()) {
            callback.call();
         }
         return unit;
      default:
         if (!flag.isDone()) {
            callback.call();
         }
         return unit;
      }
   }
}
