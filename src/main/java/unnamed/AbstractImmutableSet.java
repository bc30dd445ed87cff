/*
 * Base for immutable sets that caches one ImmutableListBase copy of its elements on first request,
 * treats any Set with equal size and contents as equal, and hashes without regard to element
 * order.
 */
package unnamed;

import java.util.Set;

public abstract class AbstractImmutableSet extends ImmutableCollectionBase implements Set {
    public static final int SEED = 0;
    /**
     * Filled by asImmutableSet on first use and reused afterwards; being transient, it is left out
     * of Java serialization.
     */
    public transient ImmutableListBase immutableCopy;

    public AbstractImmutableSet(int size) {
        super(size);
    }

    public ImmutableListBase asImmutableSet() {
        ImmutableListBase result = this.immutableCopy;
        if (result == null) {
            ImmutableListBase immutableList = createImmutableSet();
            this.immutableCopy = immutableList;
            return immutableList;
        }
        return result;
    }

    public ImmutableListBase createImmutableSet() {
        Object[] elements = toArray(ImmutableCollectionBase.EMPTY_ARRAY);
        ImmutableListIterator immutableListIterator = ImmutableListBase.EMPTY_ITERATOR;
        return ImmutableListBase.create(elements.length, elements);
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // a differing cached hash rules out equality early
        if (object instanceof AbstractImmutableSet && this instanceof HashedImmutableSet
                && object instanceof HashedImmutableSet
                && ((HashedImmutableSet) this).cachedHash != object.hashCode()) {
            return false;
        }
        if (object == this) {
            return true;
        }
        if (!(object instanceof Set)) {
            return false;
        }
        Set that = (Set) object;
        try {
            // Equal sizes plus containsAll means the same elements; a contains check that throws
            // on null or a foreign element type counts as unequal.
            return size() == that.size() && containsAll(that);
        } catch (NullPointerException | ClassCastException unused) {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Order-free hashing keeps equal sets with different iteration orders on the same hash, as
        // equals requires.
        return MediaTypeExtensionsKt.unorderedHash(this);
    }
}
