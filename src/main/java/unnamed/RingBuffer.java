/*
 * Holds the storage of a fixed-size circular buffer. items has exactly capacity slots, and start
 * and size both begin at zero, so a new buffer is empty.
 */
package unnamed;

/** A fixed number of slots written in a circle; start is the oldest filled slot, size how many are filled. */
public final class RingBuffer {
    public final int capacity;
    public final Object[] items;
    public int start;
    public int size;

    public RingBuffer(int capacity) {
        this.capacity = capacity;
        this.items = new Object[capacity];
    }
}
