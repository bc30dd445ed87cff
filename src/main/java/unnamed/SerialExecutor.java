/*
 * Serializes tasks onto a wrapped executor. execute queues each task inside a wrapper, and
 * scheduleNext hands the head of the queue to the executor whenever nothing is active.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Runs the tasks given to it one at a time, in order, on the executor it wraps: each task, when it
 * ends (or throws), schedules the next.
 */
public final class SerialExecutor implements Executor {
    public final Executor executor;
    public final int kind;
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    /**
     * The wrapper currently handed to the executor. Null means idle, so the next execute starts
     * the queue again.
     */
    private Runnable active;

    public SerialExecutor(Executor executor, int kind) {
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public void execute(Runnable task) {
        synchronized (tasks) {
            // DispatchRunnable kind 25 runs the task, then schedules the next.
            tasks.add(new DispatchRunnable(25, task, this));
            // While a task is active, a new task only waits in the queue, and the running
            // wrapper's own scheduleNext call will pick it up.
            if (active == null) {
                scheduleNext();
            }
        }
    }

    public void scheduleNext() {
        synchronized (tasks) {
            // Polling an empty queue sets active back to null, which marks the executor idle.
            active = tasks.poll();
            if (active != null) {
                executor.execute(active);
            }
        }
    }
}
