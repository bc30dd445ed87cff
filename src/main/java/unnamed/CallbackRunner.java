/*
 * Runnable that delivers one notification when run, in one of two kinds fixed by the constructor
 * used. Kind 0 holds its own copy of init callbacks and calls onLoaded on each when state is 1, or
 * onFailed on each for any other state. Kind 1 passes its state to a single StateReceiver.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CallbackRunner implements Runnable {
    public final int kind;
    public final Object target;
    public final int state;

    /**
     * Copying the list means later changes to the caller's list do not change which callbacks run.
     */
    public CallbackRunner(List list, int state, Throwable error) {
        this.kind = 0;
        MediaTypeExtensionsKt.requireNonNull("initCallbacks cannot be null", list);
        this.target = new ArrayList(list);
        this.state = state;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        int state = this.state;
        Object target = this.target;
        switch (kind) {
            case 0:
                ArrayList arrayList = (ArrayList) target;
                int size = arrayList.size();
                if (state != 1) {
                    for (int i = 0; i < size; i++) {
                        ((InitCallback) arrayList.get(i)).onFailed();
                    }
                    return;
                }
                for (int i = 0; i < size; i++) {
                    ((InitCallback) arrayList.get(i)).onLoaded();
                }
                return;
            default:
                ((StateReceiver) target).onStateChanged(state);
                return;
        }
    }

    public CallbackRunner(StateReceiver receiver, int state) {
        this.kind = 1;
        this.state = state;
        this.target = receiver;
    }
}
