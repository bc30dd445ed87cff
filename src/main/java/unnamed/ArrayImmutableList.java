/*
 * Wraps an array as a read-only list of its first length slots.
 */
package unnamed;

/** An immutable list of the first length elements of an array, which it keeps. */
public final class ArrayImmutableList extends ImmutableListBase {
    public static final ArrayImmutableList EMPTY = new ArrayImmutableList(0, EMPTY_ARRAY);
    public final int length;
    public final Object[] elements;

    public ArrayImmutableList(int length, Object[] elements) {
        super(1);
        this.length = length;
        this.elements = elements;
    }

    @Override
    public Object get(int index) {
        // Bounds come from length, not from the array's size, so slots past length are never
        // returned.
        MapUtil.checkIndex(index, length);
        return elements[index];
    }

    @Override
    public int size() {
        return length;
    }
}
