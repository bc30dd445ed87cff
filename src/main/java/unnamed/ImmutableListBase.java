/*
 * Read-only list built on size() and get(int): search, equality, hashing, iteration, reversal and
 * sublists are all derived from those two calls. The static factories wrap arrays in
 * ArrayImmutableList and return the shared EMPTY list for empty input. copyOf also clones the
 * array and rejects null slots. Every mutator declared here throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * Read-only random-access list; every mutating operation throws.
 */
public abstract class ImmutableListBase extends ImmutableCollectionBase implements List, RandomAccess {
    /**
     * Shared iterator over the empty list, returned by listIterator for any empty list instead of
     * allocating a new one.
     */
    public static final ImmutableListIterator EMPTY_ITERATOR = new ImmutableListIterator(ArrayImmutableList.EMPTY, 0);

    public static ArrayImmutableList create(int length, Object[] elements) {
        // Zero length maps to the shared EMPTY instance, so every empty result is the same object.
        if (length == 0) {
            return ArrayImmutableList.EMPTY;
        }
        return new ArrayImmutableList(length, elements);
    }

    /**
     * Copies the array into a new list; a null element is rejected.
     */
    public static ArrayImmutableList copyOf(Object[] elements) {
        if (elements.length == 0) {
            return ArrayImmutableList.EMPTY;
        }
        // Cloning before the null scan means later writes to the caller's array cannot change the
        // list. A null at, say, index 2 is reported with a message built from that index.
        Object[] copy = (Object[]) elements.clone();
        int length = copy.length;
        for (int i = 0; i < length; i++) {
            if (copy[i] == null) {
                Failures.nullPointer(HashCombine.prefixed(i, "at index "));
                return null;
            }
        }
        return create(length, copy);
    }

    @Override
    public int copyInto(Object[] target) {
        // Writes the size elements into target from slot 0 and returns that count, so target needs
        // at least size slots.
        int size = size();
        for (int i = 0; i < size; i++) {
            target[i] = get(i);
        }
        return size;
    }

    @Override
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(int index, Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean contains(Object element) {
        return indexOf(element) >= 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (other != this) {
            if (other instanceof List) {
                List list = (List) other;
                int size = size();
                if (size == list.size()) {
                    // Random-access lists are compared by index, and other lists are walked with
                    // both iterators. Sizes already match, so the walk ends either when this list
                    // runs out, giving true if the other is also exhausted, or at the first
                    // unequal pair, giving false.
                    if (list instanceof RandomAccess) {
                        for (int i = 0; i < size; i++) {
                            if (!UiHelpers.safeEquals(get(i), list.get(i))) {
                                return false;
                            }
                        }
                        return true;
                    }
                    ImmutableListIterator ownIterator = listIterator(0);
                    Iterator otherIterator = list.iterator();
                    do {
                        if (!ownIterator.hasNext()) {
                            return !otherIterator.hasNext();
                        }
                    } while (otherIterator.hasNext() && UiHelpers.safeEquals(ownIterator.next(), otherIterator.next()));
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final ReadOnlyIterator readOnlyIterator() {
        return listIterator(0);
    }

    @Override
    public final int hashCode() {
        int size = size();
        int hash = 1;
        for (int i = 0; i < size; i++) {
            // Same fold as the List contract's hash: start at 1, multiply by 31, add each
            // element's hash. An equal list of another List type therefore hashes the same; one
            // element e gives 31 + e.hashCode().
            hash = hash * 31 + get(i).hashCode();
        }
        return hash;
    }

    @Override
    public int indexOf(Object element) {
        // A null is never found, which agrees with copyOf refusing to store nulls.
        if (element == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (element.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    public ImmutableListBase reverseView() {
        // A list of zero or one element reads the same reversed, so no wrapper is made.
        if (size() <= 1) {
            return this;
        }
        return new ReversedImmutableList(this);
    }

    @Override
    public ImmutableListBase subList(int fromIndex, int toIndex) {
        MapUtil.checkRange(fromIndex, toIndex, size());
        int length = toIndex - fromIndex;
        // A full range returns this and an empty range returns EMPTY. Otherwise, for example with
        // size 5 and subList(1, 4), a view at offset 1 with length 3 is created.
        if (length == size()) {
            return this;
        }
        if (length == 0) {
            return ArrayImmutableList.EMPTY;
        }
        return new SubImmutableList(this, fromIndex, length);
    }

    @Override
    public int lastIndexOf(Object element) {
        if (element == null) {
            return -1;
        }
        for (int i = size() - 1; i >= 0; i--) {
            if (element.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final ImmutableListIterator listIterator(int index) {
        int size = size();
        // Valid starts run from 0 to size inclusive, because an iterator may begin after the last
        // element. Other values go to Failures.failIndex with a message from
        // MapUtil.outOfRangeMessage.
        if (index >= 0 && index <= size) {
            if (isEmpty()) {
                return ImmutableListBase.EMPTY_ITERATOR;
            }
            return new ImmutableListIterator(this, index);
        }
        Failures.failIndex(MapUtil.outOfRangeMessage(index, size, "index"));
        return null;
    }

    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    public ImmutableListBase(int i) {
        super(i);
    }
}
