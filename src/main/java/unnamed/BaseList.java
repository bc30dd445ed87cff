/*
 * Routes AbstractList's size to getSize; the seeded modCount is the field AbstractList's iterators
 * compare against to detect changes during iteration.
 */
package unnamed;

import java.util.AbstractList;

/**
 * A read-only list whose subclass gives its size (getSize) and elements (get); the constructor's
 * int is the modification count it starts from.
 */
public abstract class BaseList extends AbstractList<Object> {
    public BaseList(int modCount) {
        this.modCount = modCount;
    }

    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}
