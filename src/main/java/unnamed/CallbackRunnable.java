/*
 * Runs a task and reports its outcome to the SettableResult held in a FutureHolder, with the mode
 * choosing how. Mode 0 records a failure and rethrows it, and mode 1 records a failure and
 * swallows it. Any other mode also records a failure, and it completes the result with null on
 * success.
 */
package unnamed;

public final class CallbackRunnable implements Runnable {

    public final int mode;

    public final Runnable task;

    public final FutureHolder holder;

    public CallbackRunnable(Runnable runnable, FutureHolder futureHolder, int mode) {
        this.mode = mode;
        this.task = runnable;
        this.holder = futureHolder;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        FutureHolder futureHolder = this.holder;
        Runnable runnable = this.task;
        // Only Exception is caught, in every mode, so an Error escapes without touching the
        // result.
        switch (mode) {
            case 0:
                try {
                    runnable.run();
                    return;
                } catch (Exception e) {
                    ((SettableResult) futureHolder.future).setException(e);
                    throw e;
                }
            case 1:
                try {
                    runnable.run();
                    return;
                } catch (Exception e) {
                    ((SettableResult) futureHolder.future).setException(e);
                    return;
                }
            default:
                // The cast happens before the task runs, so a holder whose future is not a
                // SettableResult fails with ClassCastException and the task never runs.
                ResultBase result = (SettableResult) futureHolder.future;
                try {
                    runnable.run();
                    result.set(null);
                    return;
                } catch (Exception e) {
                    result.setException(e);
                    return;
                }
        }
    }
}
