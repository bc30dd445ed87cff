/*
 * Wraps a task so that it runs after the current thread's priority is changed.
 */
package unnamed;

import android.os.Process;

/**
 * Runs a task after giving the thread it runs on the given Linux thread priority.
 */
public final class PriorityRunnable implements Runnable {
    public final Runnable task;
    public final int priority;

    public PriorityRunnable(Runnable task, int priority) {
        this.task = task;
        this.priority = priority;
    }

    @Override
    public void run() {
        // The one-argument call changes the thread that runs run, and the priority stays on that
        // thread after the task returns.
        Process.setThreadPriority(this.priority);
        this.task.run();
    }
}
