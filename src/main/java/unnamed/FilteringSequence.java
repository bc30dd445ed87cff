/*
 * Adds no state or behaviour of its own; construction passes all three arguments unchanged to
 * FilterSpec.
 */
package unnamed;

/** A filtered sequence, as the screens build them (see FilterSpec). */
public final class FilteringSequence extends FilterSpec {
    public FilteringSequence(Iterable items, boolean expected, ValueTransform predicate) {
        super(items, expected, predicate);
    }
}
