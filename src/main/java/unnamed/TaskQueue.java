/*
 * Bundles a scope and a dispatcher with their own lock object, a closed flag and a queue of weak
 * value references sized initially for 16.
 */
package unnamed;

public final class TaskQueue {
    public final TaskScope scope;
    public final TaskDispatcher dispatcher;
    public final Object lock;
    public final ItemList queue;
    public boolean closed;

    public TaskQueue(TaskScope scope, TaskDispatcher dispatcher) {
        this.scope = scope;
        this.dispatcher = dispatcher;
        this.lock = new Object();
        this.queue = new ItemList(new WeakValueReference[16]);
    }
}
