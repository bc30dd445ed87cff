/*
 * The concrete delayed-task heap; its constructor only records the starting timeNow.
 */
package unnamed;

/** The name BinaryHeap gives the delayed-task heap that its tasks are attached to. */
public final class DelayedTaskQueue extends DelayedTaskHeap {
    public DelayedTaskQueue(long timeNow) {
        this.timeNow = timeNow;
    }
}
