/*
 * Subclasses implement next and previous and move index themselves; the position queries here read
 * only index and size, and every mutating method is final and throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

/** A read-only list iterator over indices from 0 to size; index is that of the element next returns. */
public abstract class ReadOnlyListIterator implements ListIterator {
    /**
     * Public and mutable so that a subclass's next and previous can step it.
     */
    public int index;
    public final int size;

    public ReadOnlyListIterator(int index, int size) {
        this.index = index;
        this.size = size;
    }

    @Override
    public final boolean hasNext() {
        // With size 3, index runs from 0 to 3: hasNext fails at 3 and hasPrevious fails at 0.
        return index < size;
    }

    @Override
    public final boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public final int nextIndex() {
        return index;
    }

    @Override
    public final int previousIndex() {
        // At index 0 this gives -1, the value ListIterator expects at the start.
        return index - 1;
    }

    @Override
    public final void add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void set(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
