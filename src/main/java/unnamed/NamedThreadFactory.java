/*
 * Thread factory that wraps each task in a PriorityRunnable with argument 2, creates the thread
 * through the JDK default factory, then renames it.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    public final String threadName;

    public NamedThreadFactory(String str) {
        this.threadName = str;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        PriorityRunnable priorityRunnable = new PriorityRunnable(runnable, 2);
        Thread threadNewThread = this.defaultFactory.newThread(priorityRunnable);
        // Every thread from one factory gets the same name, replacing the default pool-and-thread
        // numbering.
        threadNewThread.setName(this.threadName);
        return threadNewThread;
    }
}
