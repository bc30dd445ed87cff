/*
 * Subclasses keep a growable store and report its current size and array form.
 */
package unnamed;

/**
 * A growable buffer of primitive values, handed out as an array of its size.
 */
public abstract class PrimitiveBuffer {
    public abstract Object toArray();

    public abstract void ensureCapacity(int capacity);

    public abstract int size();
}
