/*
 * Keeps a set's elements in the first size slots of one array. removeAt closes the gap by shifting
 * the tail left and nulling the freed last slot.
 */
package unnamed;

/** A small set kept in one array (values, in insertion order): its first size slots hold the elements. */
public class ArraySetBase {
    public Object[] values = new Object[4];
    public int size;

    /** Removes the element at index, shifting the later ones down; returns it. */
    public final Object removeAt(int index) {
        Object old = values[index];
        // For size 5 and index 1 this copies slots 2..4 into 1..3; for the last index it copies
        // nothing.
        System.arraycopy(values, index + 1, values, index, size - index - 1);
        values[--size] = null;
        return old;
    }
}
