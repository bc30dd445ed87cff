/*
 * Live Set view over the keys of a CompactMap: lookups, size, iteration and removals read or
 * change the map directly, so a change made through either one shows in the other. add and addAll
 * throw UnsupportedOperationException. equals and hashCode follow the java.util.Set contract, so
 * the view compares equal to any other set with the same keys.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class SetView implements Set {
    public final CompactMap map;

    public SetView(CompactMap compactMap) {
        this.map = compactMap;
    }

    @Override // java.util.Set, java.util.Collection
    public boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Set, java.util.Collection
    public boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Set, java.util.Collection
    public void clear() {
        this.map.clear();
    }

    @Override // java.util.Set, java.util.Collection
    public boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override // java.util.Set, java.util.Collection
    public boolean containsAll(Collection collection) {
        return this.map.containsAllKeys(collection);
    }

    @Override // java.util.Set, java.util.Collection
    public boolean equals(Object obj) {
        CompactMap compactMap = this.map;
        if (this == obj) {
            return true;
        }
        if (obj instanceof Set) {
            Set set = (Set) obj;
            try {
                // Sets of a different size fail at once; a NullPointerException or
                // ClassCastException raised while checking keys against an incompatible set counts
                // as not equal.
                if (compactMap.count == set.size() && compactMap.containsAllKeys(set)) {
                    return true;
                }
            } catch (NullPointerException | ClassCastException e) {
            }
        }
        return false;
    }

    @Override // java.util.Set, java.util.Collection
    public int hashCode() {
        CompactMapBase compactMapBase = this.map;
        int hash = 0;
        for (int i = compactMapBase.count - 1; i >= 0; i--) {
            Object key = compactMapBase.keyAt(i);
            // Sum of key hashes, with null counted as 0, as the Set contract requires; key order
            // does not affect it.
            hash += key == null ? 0 : key.hashCode();
        }
        return hash;
    }

    @Override // java.util.Set, java.util.Collection
    public boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override // java.util.Set, java.util.Collection, java.lang.Iterable
    public Iterator iterator() {
        return new ElementIterator(this.map, 0);
    }

    @Override // java.util.Set, java.util.Collection
    public boolean remove(Object obj) {
        CompactMapBase compactMapBase = this.map;
        // A negative index means the key is absent, so nothing changes and false is returned.
        int index = compactMapBase.indexOfKey(obj);
        if (index >= 0) {
            compactMapBase.removeAt(index);
            return true;
        }
        return false;
    }

    @Override // java.util.Set, java.util.Collection
    public boolean removeAll(Collection collection) {
        return this.map.removeAllKeys(collection);
    }

    @Override // java.util.Set, java.util.Collection
    public boolean retainAll(Collection collection) {
        CompactMapBase compactMapBase = this.map;
        int i = compactMapBase.count;
        // Walks from the last index down so removeAt never shifts an entry not yet visited.
        // Example: keys [a, b, c] retaining {b} removes c, then a, leaving one key, and returns
        // true.
        for (int i2 = i - 1; i2 >= 0; i2--) {
            if (!collection.contains(compactMapBase.keyAt(i2))) {
                compactMapBase.removeAt(i2);
            }
        }
        return i != compactMapBase.count;
    }

    @Override // java.util.Set, java.util.Collection
    public final int size() {
        return this.map.count;
    }

    @Override // java.util.Set, java.util.Collection
    public final Object[] toArray(Object[] objArr) {
        CompactMapBase compactMapBase = this.map;
        int length = objArr.length;
        int i = compactMapBase.count;
        // A too-small array is replaced by a new one of the same component type, sized to count.
        if (length < i) {
            objArr = (Object[]) Array.newInstance(objArr.getClass().getComponentType(), i);
        }
        for (int i2 = 0; i2 < i; i2++) {
            objArr[i2] = compactMapBase.keyAt(i2);
        }
        // If room remains, the slot after the last key is set to null. For example, length 5 with
        // three keys fills slots 0 to 2, nulls slot 3 and leaves slot 4 untouched.
        if (objArr.length > i) {
            objArr[i] = null;
        }
        return objArr;
    }

    @Override // java.util.Set, java.util.Collection
    public final Object[] toArray() {
        CompactMapBase compactMapBase = this.map;
        int i = compactMapBase.count;
        Object[] objArr = new Object[i];
        for (int i2 = 0; i2 < i; i2++) {
            objArr[i2] = compactMapBase.keyAt(i2);
        }
        return objArr;
    }
}
