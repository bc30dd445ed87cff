/*
 * Boxes one int, offset, which starts at 0, in a heap object that code can share and update.
 */
package unnamed;

/**
 * A mutable int that a lambda captures, so that it reads the value set after its creation.
 */
public final class CompositeDecoder2 {
    public int offset;
}
