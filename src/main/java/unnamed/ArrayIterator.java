/*
 * Walks an array from a start index, zero by default, to its end.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Iterates over an array's elements in order. */
public final class ArrayIterator<T> implements Iterator<T> {
    private final T[] array;
    private int index;

    public ArrayIterator(T[] array) {
        this.array = array;
    }

    /** From [index] on. */
    public ArrayIterator(int index, T[] array) {
        this.array = array;
        this.index = index;
    }

    @Override
    public boolean hasNext() {
        return index < array.length;
    }

    @Override
    public T next() {
        if (index >= array.length) {
            // The exception message is the offending index.
            throw new NoSuchElementException(Integer.toString(index));
        }
        // Post-increment returns the current element and then moves on; a negative start passes
        // hasNext and fails here with ArrayIndexOutOfBoundsException.
        return array[index++];
    }
}
