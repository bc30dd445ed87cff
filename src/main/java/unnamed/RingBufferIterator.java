/*
 * Read-only iterator over a RingBuffer. It copies start and size at construction, then reads size
 * items from start, wrapping at capacity. hasNext advances lazily and caches one item, next hands
 * that item out and clears the cache, and remove always throws. A second constructor builds a
 * kind-1 instance that only stores the given values.
 */
package unnamed;

import java.util.Iterator;

public final class RingBufferIterator implements Iterator, ReadOnlyMarker {
    // 0 iterates a ring buffer; 1 only holds state for another source
    public final int kind;
    public final Object source;
    public int remaining;
    public int index;
    public Object current;
    // 0 = ready to advance, 1 = value pending, 2 = done, 3 = failed
    public int state;

    public RingBufferIterator(RingBuffer ringBuffer) {
        this.kind = 0;
        this.source = ringBuffer;
        this.remaining = ringBuffer.size;
        this.index = ringBuffer.start;
    }

    public boolean advance() {
        // The failed state is set first, so if reading the slot throws, later hasNext calls report
        // failure instead of retrying.
        this.state = 3;
        if (this.remaining == 0) {
            this.state = 2;
            return false;
        }
        RingBuffer ringBuffer = (RingBuffer) this.source;
        this.current = ringBuffer.items[this.index];
        this.state = 1;
        // Wraps modulo capacity: with capacity 4, start 3 and size 2, the items come from slots 3
        // then 0.
        this.index = (this.index + 1) % ringBuffer.capacity;
        this.remaining--;
        return true;
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0: {
                int currentState = this.state;
                if (currentState == 0) {
                    return advance();
                }
                if (currentState == 1) {
                    return true;
                }
                if (currentState != 2) {
                    Checks.illegalState("hasNext called when the iterator is in the FAILED state.");
                }
                return false;
            }
            default:
                throw null;
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                // A pending item is returned directly. Otherwise the done state or a failed
                // advance ends in NoSuchElement, so next works without a prior hasNext.
                if (this.state != 1 && (this.state == 2 || !advance())) {
                    Logger2.throwNoSuchElement();
                    return null;
                }
                // Resetting to 0 makes the following hasNext advance again.
                this.state = 0;
                return this.current;
            default:
                throw null;
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public RingBufferIterator(CountedSource countedSource, int state, IterationContext context, IterationOwner owner) {
        this.kind = 1;
        this.current = countedSource;
        this.state = state;
        this.source = owner;
        this.remaining = countedSource.count;
    }
}
