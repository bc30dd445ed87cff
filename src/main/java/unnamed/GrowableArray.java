/*
 * Declares the size, capacity and array-export operations that growable primitive arrays
 * implement.
 */
package unnamed;

/**
 * An array of primitives that grows as it fills.
 */
public abstract class GrowableArray {
    public abstract Object toArray();

    public abstract void ensureCapacity(int capacity);

    public abstract int getSize();
}
