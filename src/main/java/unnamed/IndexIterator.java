/*
 * Iterates from first to last inclusive, yielding nothing when first exceeds last.
 */
package unnamed;

/** Walks the indices from first to last, one at a time. */
public final class IndexIterator implements java.util.Iterator<Integer> {
    private final int last;
    private int next;
    public boolean hasMore;

    public IndexIterator(int first, int last) {
        this.next = first;
        this.last = last;
        this.hasMore = first <= last;
    }

    public int nextInt() {
        if (!hasMore) {
            throw new java.util.NoSuchElementException();
        }
        int value = next;
        // Stopping on equality with last, rather than testing next > last, means last =
        // Integer.MAX_VALUE never needs next to overflow; first 3, last 5 yields 3, 4, 5.
        if (value == last) {
            hasMore = false;
        } else {
            next++;
        }
        return value;
    }

    @Override
    public boolean hasNext() {
        return hasMore;
    }

    @Override
    public Integer next() {
        return nextInt();
    }
}
