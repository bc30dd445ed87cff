/*
 * Runs one of two store operations, picked by the index fixed at construction, and returns
 * Kotlin's Unit either way. Index 0 dispatches the store's pending action with its flags; any
 * other index flushes the child store when there is one.
 */
package unnamed;

import kotlin.Unit;

public final class ActionCallback extends LambdaBase implements Callable2 {
    public final int index;
    public final Store store;

    public ActionCallback(Store store, int i) {
        super(0);
        this.index = i;
        this.store = store;
    }

    @Override
    public final Object call() {
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        Store store = this.store;
        switch (i) {
            case 0: {
                Action action = store.pendingAction;
                // A null pending action fails here with a NullPointerException, before dispatch is
                // reached.
                action.getClass();
                store.dispatch(action, store.flags);
                return unit;
            }
            default: {
                Store store2 = store.child;
                // With no child store this branch does nothing.
                if (store2 != null) {
                    store2.flush();
                }
                return unit;
            }
        }
    }
}
