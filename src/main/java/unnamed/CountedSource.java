/*
 * Gives subclasses a public, mutable count field that they must keep set themselves.
 */
package unnamed;

/** A source of items that knows how many it holds (count). */
public abstract class CountedSource {
    public int count;
}
