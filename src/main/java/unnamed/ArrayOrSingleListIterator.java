/*
 * Walks either an Object array between two bounds or a single object as a one-element list, using
 * the index and bounds that ReadOnlyListIterator keeps. Each constructor fixes the kind once: kind
 * 1 passes 1 as the second bound, and kind 0 passes the caller's bounds. next reads and then
 * advances the index, while previous lowers the index and then reads. Both hand control to
 * IteratorFailures.noSuchElement() when hasNext or hasPrevious reports the end.
 */
package unnamed;

/**
 * List iterator with two kinds. Kind 0 walks an Object array within the bounds passed to ReadOnlyListIterator. Kind
 * 1 yields one object as a one-element list starting at index i.
 */
public final class ArrayOrSingleListIterator extends ReadOnlyListIterator {
    public final int kind;
    public final Object source;

    public ArrayOrSingleListIterator(int i, Object obj) {
        super(i, 1);
        this.kind = 1;
        this.source = obj;
    }

    public ArrayOrSingleListIterator(Object[] objArr, int i, int i2) {
        super(i, i2);
        this.kind = 0;
        this.source = objArr;
    }

    @Override
    public final Object next() {
        int kind = this.kind;
        Object obj = this.source;
        switch (kind) {
            case 0:
                // Past the end, IteratorFailures.noSuchElement() is called. The null return is reached only if that call
                // returns.
                if (hasNext()) {
                    int i2 = this.index;
                    this.index = i2 + 1;
                    // Reads the slot at the index held before the increment, so afterwards the
                    // index points at the next element to return.
                    return ((Object[]) obj)[i2];
                }
                IteratorFailures.noSuchElement();
                return null;
            // Every kind other than 0 returns source itself. The index still moves, so hasNext and
            // hasPrevious can limit the walk to that one element.
            default:
                if (hasNext()) {
                    this.index++;
                    return obj;
                }
                IteratorFailures.noSuchElement();
                return null;
        }
    }

    @Override
    public final Object previous() {
        int kind = this.kind;
        Object obj = this.source;
        switch (kind) {
            case 0:
                if (hasPrevious()) {
                    // The index is lowered before the read, so alternating next and previous
                    // returns the same element twice.
                    int i2 = this.index - 1;
                    this.index = i2;
                    return ((Object[]) obj)[i2];
                }
                IteratorFailures.noSuchElement();
                return null;
            default:
                if (hasPrevious()) {
                    this.index--;
                    return obj;
                }
                IteratorFailures.noSuchElement();
                return null;
        }
    }
}
