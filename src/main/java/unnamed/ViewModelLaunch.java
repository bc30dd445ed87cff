/*
 * A function reference, built through TypedKey with arity, owner, name and signature, whose invoke
 * dispatches on kind against the bound receiver held in value.
 */
package unnamed;

import kotlin.Unit;

public final class ViewModelLaunch extends TypedKey implements BiTransform {
   public final int kind;

   public ViewModelLaunch(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
      super(arity, flags, owner, receiver, name, signature);
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      int kind = this.kind;
      Unit result = Unit.INSTANCE;
      Object receiver = this.value;
      // Kind 0 renders the receiver as a ResizableWidget, using the Number in second as its
      // changed mask. Other kinds read first as a DurationValue, ignore second, and launch an
      // InactivityTimerJob in the presenter's coroutine scope. The job's last argument is 2 for
      // kind 1 and 1 for any other kind.
      switch (kind) {
         case 0:
            {
               ComposerScope composer = (ComposerScope) first;
               int changed = ((Number) second).intValue();
               ((ResizableWidget) receiver).render(changed, composer);
               return result;
            }
         case 1:
            {
               long packed = ((DurationValue) first).value;
               Presenter presenter = (Presenter) receiver;
               Coroutines.launch(presenter.scope.coroutineScope(), null, null, new InactivityTimerJob(presenter, packed, null, 2), 3);
               return result;
            }
         default:
            {
               long packed = ((DurationValue) first).value;
               Presenter presenter = (Presenter) receiver;
               Coroutines.launch(presenter.scope.coroutineScope(), null, null, new InactivityTimerJob(presenter, packed, null, 1), 3);
               return result;
            }
      }
   }
}
