/*
 * Routes one pointer-input handler to one of four gesture routines, chosen by kind. It passes
 * along the event scope, the two stored objects cast to the types that routine expects, and the
 * continuation. Kinds 0, 1 and 2 report any non-suspended result as Unit. Every other kind returns
 * the detector's result as is.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInputDispatcher implements PointerInputEventHandler {
   public final int kind;
   public final Object first;
   public final Object second;

   public PointerInputDispatcher(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke(DatabaseRef scope, Continuation continuation) {
      int kind = this.kind;
      Object unit = Unit.INSTANCE;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      Object second = this.second;
      Object first = this.first;
      // The pairing of kind with first and second is fixed at construction. A mismatch shows up as
      // a ClassCastException when the handler runs.
      switch (kind) {
         case 0:
            {
               Object result = UiHelpers.collectWithScope(new PointerScopeBlock(scope, (CancelSignalListener) first, (ReadRequest) second, null), continuation);
               // Returning COROUTINE_SUSPENDED tells the caller that the routine will resume
               // later. Any other value means it finished, and that is reported as Unit.
               return result == suspended ? result : unit;
            }
         case 1:
            {
               Object result = HomeUiHelpers.runScoped(scope, (GestureTarget) first, (GestureConfig) second, continuation);
               return result == suspended ? result : unit;
            }
         case 2:
            {
               Object result = LayoutNodes.runGestureLoop(scope, new PointerEventBlock((AnalysisHolder) first, (GestureListener) second, null, 3), continuation);
               return result == suspended ? result : unit;
            }
         default:
            {
               ValueTransform transform = (ValueTransform) first;
               AirWindowForecastModel model = (AirWindowForecastModel) second;
               return GestureDetectors.detectWithDefaults(scope, null, new ScopedCallback(scope, transform, model, 14), continuation, 7);
            }
      }
   }
}
