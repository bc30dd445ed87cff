/*
 * Callable2 adapter that forwards to one of a CancelSignalListener's two callbacks and returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;

// Calls the start callback in mode 0, otherwise the cancel callback.
public final class CallbackAdapter implements Callable2 {
  public final int mode;
  public final CancelSignalListener callback;

  public CallbackAdapter(CancelSignalListener callback, int mode) {
    this.mode = mode;
    this.callback = callback;
  }

  @Override
  public final Object call() {
    int mode = this.mode;
    switch (mode) {
      case 0: {
        callback.onStart();
        return Unit.INSTANCE;
      }
      // Every mode other than 0, including negatives, runs onCancel.
      default: {
        callback.onCancel();
        return Unit.INSTANCE;
      }
    }
  }
}
