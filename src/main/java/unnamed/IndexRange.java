/*
 * An inclusive index range; each iterator call starts a fresh IndexIterator, so the range can be
 * walked many times.
 */
package unnamed;

/** The indices from first to last, both included. */
public final class IndexRange implements Iterable<Integer> {
    public final int first;
    public final int last;

    public IndexRange(int first, int last) {
        this.first = first;
        this.last = last;
    }

    @Override
    public IndexIterator iterator() {
        return new IndexIterator(first, last);
    }
}
