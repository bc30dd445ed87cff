/*
 * A pointer input handler that runs launchAndAwait with the ticker, the stored gesture state and
 * the continuation. Every value of kind takes this same call.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class DragGestureHandler implements PointerInputEventHandler {

  public final int kind;

  public final CancelSignalListener gestureState;

  public DragGestureHandler(final CancelSignalListener gestureState, final int kind) {
    this.kind = kind;
    this.gestureState = gestureState;
  }

  @Override
  public final Object invoke(final TimeTicker ticker, final Continuation continuation) {
    final Unit unit = Unit.INSTANCE;
    final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

    final CancelSignalListener gestureState = this.gestureState;
    switch (kind) {
      case 0 -> {
        final Object result = ResultsKt.launchAndAwait(ticker, gestureState, continuation);
        // Passing on the suspension marker lets the caller resume later; any other result means
        // the work finished and is reported as Unit.
        return result == suspended ? result : unit;
      }
      default -> {
        final Object result = ResultsKt.launchAndAwait(ticker, gestureState, continuation);
        return result == suspended ? result : unit;
      }
    }
  }
}
