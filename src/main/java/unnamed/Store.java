package unnamed;

public final class Store {
    public final StoreReason reason;

    public Store(StoreReason reason) {
        this.reason = reason;
    }

    /** An action waiting to run, the flags it runs with, and a store flushed after this one. */
    public Action pendingAction;
    public int flags;
    public Store child;

    /** Runs action; the pending one is then no longer pending. */
    public void dispatch(Action action, int flags) {
        if (action == pendingAction) {
            pendingAction = null;
        }
        action.perform();
    }

    /** Runs the pending action, if any, then flushes the child store. */
    public void flush() {
        if (pendingAction != null) {
            dispatch(pendingAction, flags);
        }
        if (child != null) {
            child.flush();
        }
    }

    @Override
    public final boolean equals(Object o) {
        // Equal only when the reasons are equal; reason must not be null.
        if (this != o) {
            if (o instanceof Store) {
                Store other = (Store) o;
                if (this.reason.equals(other.reason)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return "Store(reason=" + this.reason + ")";
    }
}
