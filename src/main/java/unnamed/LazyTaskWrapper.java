/*
 * Runnable callback that fetches the state's current value on each run and calls it as a
 * Callable2, passing the urgency flag up.
 */
package unnamed;

public final class LazyTaskWrapper extends ToggleableCallback {
    public final BooleanState callbackLazy;

    public LazyTaskWrapper(BooleanState callbackLazy, boolean isUrgent) {
        super(isUrgent);
        this.callbackLazy = callbackLazy;
    }

    @Override
    public final void run() {
        ((Callable2) this.callbackLazy.getValue()).call();
    }
}
