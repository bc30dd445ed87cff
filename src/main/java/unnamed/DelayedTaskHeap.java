/*
 * Adds a mutable timeNow field to BinaryHeap for delayed-task heaps, and subclasses set it.
 */
package unnamed;

/** The delayed tasks of an event loop, by deadline; timeNow is the latest time a task was scheduled against. */
public abstract class DelayedTaskHeap extends BinaryHeap implements IndexedHeap {
    public long timeNow;
}
