/*
 * Performs one of three actions on a NodeTree owner, chosen by mode. Mode 0 moves focus in the
 * given direction, and mode 1 runs a callback on the owner's handler thread. Any other mode builds
 * a CacheEntry from the owner's text input service and the given state.
 */
package unnamed;

import kotlin.Unit;
import android.os.Handler;
import android.os.Looper;

public final class OwnerCallback extends SuspendLambda2 implements ValueTransform {

    public final int mode;
    public final NodeTree owner;

    public OwnerCallback(NodeTree owner, int mode) {
        super(1);
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public Object transform(Object p1) {
        Unit unit = Unit.INSTANCE;
        NodeTree owner = this.owner;
        switch (mode) {
            case 0: {
                int focusDirection = ((FocusMove) p1).direction;
                ((FocusControllerImpl) owner.getFocusOwner()).moveFocus(focusDirection, false);
                return unit;
            }
            case 1: {
                Callable2 runnable = (Callable2) p1;
                owner.getUncaughtExceptionHandler$ui();
                Handler handler = owner.getHandler();
                Looper callbackLooper = handler != null ? handler.getLooper() : null;
                // Runs the callback inline when the calling thread's looper is the handler's. With
                // no handler, both sides are null only on a thread without a looper, so the
                // callback runs inline there.
                if (callbackLooper == Looper.myLooper()) {
                    runnable.run();
                } else {
                    Handler handler3 = owner.getHandler();
                    // Away from that thread the callback is posted, or dropped if the handler is
                    // now null.
                    if (handler3 != null) {
                        handler3.post(new ModeRunnable(runnable, 1));
                    }
                }
                return unit;
            }
            default: {
                StateProvider2 it = (StateProvider2) p1;
                return new CacheEntry(owner, owner.getTextInputService(), it);
            }
        }
    }
}
