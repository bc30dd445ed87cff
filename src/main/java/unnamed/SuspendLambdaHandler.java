/*
 * Serves as one pointer input handler class for several gesture setups, choosing the gesture code
 * by caseIndex and casting captured to the type that case expects. Cases 0, 3 and 4 run a gesture
 * lambda through LayoutNodes.runGesture, and cases 1 and 2 call
 * TapGestureDetector.detectTapGestures. Any other index runs HomeUiHelpers.runScoped with a
 * GestureNode's handler and state. Each case returns the suspension marker when the call suspended
 * and Unit otherwise, which is the usual convention for compiled suspend functions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class SuspendLambdaHandler implements PointerInputEventHandler {
   public final int caseIndex;
   public final Object captured;

   public SuspendLambdaHandler(int caseIndex, Object captured) {
      this.caseIndex = caseIndex;
      this.captured = captured;
   }

   @Override
   public final Object invoke(TimeTicker core, Continuation $completion) {
      int caseIndex = this.caseIndex;
      Object unit = Unit.INSTANCE;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      Object captured = this.captured;
      // caseIndex and the type of captured must agree: for example, index 1 with anything other
      // than a TapTarget fails with a ClassCastException.
      switch (caseIndex) {
         case 0: {
            Object result = LayoutNodes.runGesture(core, new PointerGestureLambda((PointerGestureNode)captured, null, 0), $completion);
            return result == suspended ? result : unit;
         }
         case 1: {
            TapTarget target = (TapTarget)captured;
            Object result = TapGestureDetector.detectTapGestures(core, null, new TapCallback(target, 4), $completion, 7);
            return result == suspended ? result : unit;
         }
         case 2: {
            BoxScopeHolder holder = (BoxScopeHolder)captured;
            Object result = TapGestureDetector.detectTapGestures(core, new PressLambda(holder, null, 1), new TapLambda(holder, 2), $completion, 3);
            return result == suspended ? result : unit;
         }
         case 3: {
            Object result = LayoutNodes.runGesture(core, new GestureTask((GestureOwner)captured, null), $completion);
            return result == suspended ? result : unit;
         }
         case 4: {
            // Wraps tryShowContextMenu on the captured ContextMenuOwner as a one-argument method
            // reference for the gesture lambda.
            MethodReference reference = new MethodReference(1, (ContextMenuOwner)captured, ContextMenuOwner.class, "tryShowContextMenu", "tryShowContextMenu-k-4lQ0M(J)V", 0, 0, 22);
            Object result = LayoutNodes.runGesture(core, new ContextMenuGestureLambda(reference, null, 0), $completion);
            if (result != suspended) {
               result = unit;
            }

            return result == suspended ? result : unit;
         }
         // Every index other than 0 to 4 lands here, so in that case captured must be a
         // GestureNode.
         default: {
            GestureNode node = (GestureNode)captured;
            Object result = HomeUiHelpers.runScoped(core, node.gestureHandler, node.gestureState, $completion);
            return result == suspended ? result : unit;
         }
      }
   }
}
