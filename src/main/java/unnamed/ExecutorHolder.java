/*
 * Wraps one executor in a final field so it travels as a single object.
 */
package unnamed;

/**
 * Holds the pool that dispatched tasks run on.
 */
public final class ExecutorHolder {
    public final java.util.concurrent.Executor pool;

    public ExecutorHolder(java.util.concurrent.Executor pool) {
        this.pool = pool;
    }
}
