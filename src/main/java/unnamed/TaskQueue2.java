/*
 * Holds a task list, a running flag and a lock object; the constructor creates the lock and an
 * empty list, and running starts false.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class TaskQueue2 {
    public final ArrayList tasks;
    public boolean running;
    public final Object lock;

    public TaskQueue2(final Executor queue, final TaskSaver save) {
        this.lock = new Object();
        this.tasks = new ArrayList();
    }
}
