/*
 * Base collection whose iterator always comes from readOnlyIterator, which subclasses supply;
 * copyInto fills an array in that iteration order.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Iterator;

/** The base of the immutable collections: a read-only iterator, and a copy into an array. */
public abstract class ImmutableCollectionBase extends AbstractCollection {
    public static final Object[] EMPTY_ARRAY = new Object[0];
    /** The number its subclass passes (1 for the lists, a set the count it was given). */
    public final int kind;

    public ImmutableCollectionBase(int kind) {
        this.kind = kind;
    }

    public abstract ReadOnlyIterator readOnlyIterator();

    @Override
    public Iterator iterator() {
        return readOnlyIterator();
    }

    /** Copies the elements into target from its start; returns how many were written. */
    public int copyInto(Object[] target) {
        int count = 0;
        // Writes start at index 0, so target must be at least as long as the collection; the
        // returned count equals the number of elements visited.
        for (Iterator it = readOnlyIterator(); it.hasNext(); count++) {
            target[count] = it.next();
        }
        return count;
    }
}
