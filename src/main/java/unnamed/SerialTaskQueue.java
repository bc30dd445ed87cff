/*
 * Queues tasks and drains them on the main looper, posting runNext once per task. The running flag
 * ensures only one chain of posts exists at a time.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/** Runs its tasks one after another, in the order given, on the main looper. */
public final class SerialTaskQueue implements Executor {
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * True from the first post until runNext finds the queue empty.
     */
    private boolean running;

    @Override
    public synchronized void execute(Runnable task) {
        tasks.add(task);
        if (!running) {
            running = true;
            handler.post(this::runNext);
        }
    }

    private void runNext() {
        Runnable task;
        // Only the poll runs under the lock, so a task runs unlocked and may call execute itself.
        synchronized (this) {
            task = tasks.poll();
            if (task == null) {
                running = false;
                return;
            }
        }
        try {
            task.run();
        } finally {
            // Posted even when the task throws, so the remaining tasks still run; the exception
            // itself still leaves runNext.
            handler.post(this::runNext);
        }
    }
}
