/*
 * Builds an immutable set by feeding the given array through a LinkedHashSet, which drops repeats
 * and keeps first-seen order. The deduplicated array serves iteration and size, and the
 * LinkedHashSet answers contains. The hash is worked out once, at construction.
 */
package unnamed;

import java.util.Arrays;
import java.util.LinkedHashSet;

/** An immutable set of the given elements, in their first order, each once, that keeps its hash. */
public final class HashedImmutableSet extends AbstractImmutableSet {
    public final Object[] elements;
    public final LinkedHashSet lookup;
    public final int cachedHash;

    public HashedImmutableSet(Object[] given) {
        super(given.length);
        this.lookup = new LinkedHashSet(Arrays.asList(given));
        this.elements = lookup.toArray();
        // The hash is computed last because it is handed this set, so elements and lookup must
        // already be filled.
        this.cachedHash = MediaTypeExtensionsKt.unorderedHash(this);
    }

    @Override
    public ReadOnlyIterator readOnlyIterator() {
        return ArrayImmutableList.create(elements.length, elements).listIterator(0);
    }

    @Override
    public boolean contains(Object element) {
        return lookup.contains(element);
    }

    @Override
    public int size() {
        return elements.length;
    }

    @Override
    public int hashCode() {
        return cachedHash;
    }
}
