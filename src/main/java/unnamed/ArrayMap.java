/*
 * Only forwards its capacity to BuilderMap's constructor.
 */
package unnamed;

/** The map whose entries, keys or values a SnapshotIterator walks: a BuilderMap under its iterators' name. */
public class ArrayMap extends BuilderMap {
    public ArrayMap(int capacity) {
        super(capacity);
    }
}
