/*
 * A cursor between list elements that reads through list.get and list.size, with set and add
 * always throwing UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/** A read-only list iterator over an immutable list, from a cursor position. */
public final class ImmutableListIterator extends ReadOnlyIterator implements ListIterator {
    public final ImmutableListBase list;
    public int position;

    public ImmutableListIterator(ImmutableListBase list, int position) {
        this.list = list;
        this.position = position;
    }

    @Override
    public boolean hasNext() {
        // size is read on each call rather than cached.
        return position < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // next reads at the cursor then advances, previous steps back then reads: from position 2,
        // next returns element 2 and leaves position 3, and a following previous returns element 2
        // again.
        return list.get(position++);
    }

    @Override
    public boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return list.get(--position);
    }

    @Override
    public int nextIndex() {
        return position;
    }

    @Override
    public int previousIndex() {
        return position - 1;
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException();
    }
}
