/*
 * Runs each task by posting it to the owner's main handler. execute returns at once, and the task
 * runs later on that handler's thread in posting order.
 */
package unnamed;

import java.util.concurrent.Executor;

/** The main-thread runner of a {@link MainThreadExecutor} (kind 1): posts what it is given on its main-looper handler. */
public final class RetryTask implements Executor {
    public final int kind;
    public final MainThreadExecutor owner;

    public RetryTask(int kind, MainThreadExecutor owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void execute(Runnable runnable) {
        owner.mainHandler.post(runnable);
    }
}
