package unnamed;

import java.util.ListIterator;

/** A read-only list iterator over indices from 0 to size; f is the index of the element next returns. */
public abstract class n0 implements ListIterator {
    public int f;
    public final int g;

    public n0(int index, int size) {
        this.f = index;
        this.g = size;
    }

    @Override
    public final boolean hasNext() {
        return f < g;
    }

    @Override
    public final boolean hasPrevious() {
        return f > 0;
    }

    @Override
    public final int nextIndex() {
        return f;
    }

    @Override
    public final int previousIndex() {
        return f - 1;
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
