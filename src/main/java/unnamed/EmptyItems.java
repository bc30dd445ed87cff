/*
 * Provides one shared immutable list whose size is always zero.
 */
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/** The empty list of the Today model. */
public final class EmptyItems extends AbstractList<Object> implements RandomAccess {
    public static final EmptyItems INSTANCE = new EmptyItems();

    private EmptyItems() {
    }

    @Override
    public Object get(int index) {
        // Every index is out of range, so every get call throws.
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
