/*
 * Holds the source items, the expected boolean and the predicate, and filters nothing up front.
 * Each call to iterator hands all three to a new FilteringIterator, so filtering happens only
 * while iterating.
 */
package unnamed;

import java.util.Iterator;

/** A lazy sequence of the items whose predicate result equals expected. */
public class FilterSpec implements Iterable {
    public final Iterable items;
    public final boolean expected;
    public final ValueTransform predicate;

    public FilterSpec(Iterable items, boolean expected, ValueTransform predicate) {
        this.items = items;
        this.expected = expected;
        this.predicate = predicate;
    }

    @Override
    public Iterator iterator() {
        return new FilteringIterator(this);
    }
}
