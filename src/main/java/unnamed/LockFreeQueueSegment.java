/*
 * Every public method is synchronized, so each read-and-update of the packed state happens under
 * the segment's lock. A frozen segment answers 1 to addLast and REMOVE_FROZEN to removeFirstOrNull
 * instead of an element. next() always returns the one successor built from the remaining
 * elements, so both kinds of caller continue on it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

/**
 * One segment of a LockFreeQueue: a ring of a fixed capacity. Its state packs the head index in
 * bits 0 to 29, the tail index in bits 30 to 59, and the frozen and closed flags above them. A full
 * segment freezes; the queue then moves on to its next segment, which holds what was left.
 */
public final class LockFreeQueueSegment {
    public static final AtomicLongFieldUpdater STATE = AtomicLongFieldUpdater.newUpdater(LockFreeQueueSegment.class, "state");
    /** What removeFirstOrNull answers for a frozen segment: take from the next one. */
    public static final Object REMOVE_FROZEN = new Object() {
        @Override
        public String toString() {
            return "REMOVE_FROZEN";
        }
    };
    /**
     * Thirty one-bits, so each index runs from 0 to 2^30 - 1 before it wraps.
     */
    private static final long INDEX_MASK = 0x3FFFFFFFL;
    private static final long FROZEN = 1L << 60;
    private static final long CLOSED = 1L << 61;

    private final int capacity;
    private final boolean singleConsumer;
    private final Object[] elements;
    private volatile long state;
    private LockFreeQueueSegment next;

    public LockFreeQueueSegment(int capacity, boolean singleConsumer) {
        this.capacity = capacity;
        this.singleConsumer = singleConsumer;
        this.elements = new Object[capacity];
    }

    private int head() {
        return (int) (state & INDEX_MASK);
    }

    private int tail() {
        return (int) ((state >> 30) & INDEX_MASK);
    }

    private int size() {
        // Masking keeps the count right after the tail wraps past the top: with head 0x3FFFFFFF
        // and tail 1, the size is 2.
        return (int) ((tail() - head()) & INDEX_MASK);
    }

    private void setIndices(int head, int tail) {
        // The frozen and closed bits are carried over, so moving an index never clears a flag.
        STATE.set(this, (state & (FROZEN | CLOSED)) | ((tail & INDEX_MASK) << 30) | (head & INDEX_MASK));
    }

    /** Adds at the tail: 0 when added, 1 when this segment is frozen (full), 2 when it is closed. */
    public synchronized int addLast(Object element) {
        // Closed is checked first, so a segment that was closed and then frozen by next() still
        // answers 2.
        if ((state & CLOSED) != 0) {
            return 2;
        }
        if ((state & FROZEN) != 0) {
            return 1;
        }
        if (size() == capacity) {
            // The add that finds the segment full freezes it and stores nothing; the element has
            // to be added to the successor.
            STATE.set(this, state | FROZEN);
            return 1;
        }
        int tail = tail();
        // The slot is the tail modulo capacity; for example, capacity 4 and tail 5 write slot 1.
        elements[tail % capacity] = element;
        setIndices(head(), tail + 1);
        return 0;
    }

    /** Closes the segment against adds: true once closed, false when it is frozen and the next one must be closed. */
    public synchronized boolean close() {
        if ((state & CLOSED) != 0) {
            return true;
        }
        if ((state & FROZEN) != 0) {
            return false;
        }
        STATE.set(this, state | CLOSED);
        return true;
    }

    /** Freezes the segment and gives its successor, which holds the elements left, with twice the room when this one was full. */
    public synchronized LockFreeQueueSegment next() {
        // Freezing comes first, so any later add or remove on this segment answers 1 or
        // REMOVE_FROZEN.
        STATE.set(this, state | FROZEN);
        // Only the first call builds the successor; later calls return the same one.
        if (next == null) {
            int size = size();
            // Room doubles only when the segment is full. Example: capacity 4 with 4 elements left
            // gives 8, while 2 elements left keeps 4.
            LockFreeQueueSegment successor = new LockFreeQueueSegment(size == capacity ? capacity * 2 : capacity, singleConsumer);
            for (int i = 0, head = head(); i < size; i++) {
                // The elements are copied in order from the head to index 0 onward, so the
                // successor starts at head 0.
                successor.elements[i] = elements[(head + i) % capacity];
            }
            successor.setIndices(0, size);
            next = successor;
        }
        return next;
    }

    /** Takes the head: the element, null when empty, or REMOVE_FROZEN when the segment is frozen. */
    public synchronized Object removeFirstOrNull() {
        if ((state & FROZEN) != 0) {
            return REMOVE_FROZEN;
        }
        int head = head();
        if (head == tail()) {
            return null;
        }
        Object element = elements[head % capacity];
        // The slot is cleared so the array no longer refers to an element that has been taken.
        elements[head % capacity] = null;
        setIndices(head + 1, tail());
        return element;
    }
}
