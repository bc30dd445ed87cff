/*
 * When run, hands its task and callback to the executor's pool inside a CallbackRunnable, choosing
 * the wrapper's mode from its own variant.
 */
package unnamed;

public final class DispatchRunnable2 implements Runnable {
    public final int variant;
    public final ExecutorHolder executor;
    public final Runnable task;
    public final CompletionCallback callback;

    public DispatchRunnable2(ExecutorHolder executor, Runnable task, CompletionCallback callback, int variant) {
        this.variant = variant;
        this.executor = executor;
        this.task = task;
        this.callback = callback;
    }

    @Override
    public final void run() {
        int variant = this.variant;
        CompletionCallback callback = this.callback;
        Runnable task = this.task;
        ExecutorHolder executor = this.executor;
        // The mapping is not the identity: variant 0 gives mode 0, variant 1 gives mode 2, and any
        // other variant, such as 2 or 7, gives mode 1.
        switch (variant) {
            case 0:
                executor.pool.execute(new CallbackRunnable(task, callback, 0));
                return;
            case 1:
                executor.pool.execute(new CallbackRunnable(task, callback, 2));
                return;
            default:
                executor.pool.execute(new CallbackRunnable(task, callback, 1));
                return;
        }
    }
}
