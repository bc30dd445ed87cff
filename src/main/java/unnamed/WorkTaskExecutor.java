/*
 * Hands the coordinator one serial queue, created with the executor and never replaced.
 */
package unnamed;

/** Where the work coordinator runs its operations and workers. */
public final class WorkTaskExecutor {
    public final SerialTaskQueue serialExecutor = new SerialTaskQueue();
}
