package unnamed;

import java.util.Arrays;
import java.util.HashSet;

/** An immutable set of distinct elements, in the order given, that keeps its hash. */
public final class HashedImmutableSet extends AbstractImmutableSet {
    public final Object[] elements;
    public final HashSet lookup;
    public final int cachedHash;

    public HashedImmutableSet(Object[] elements) {
        super(elements.length);
        this.elements = elements;
        this.lookup = new HashSet(Arrays.asList(elements));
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
