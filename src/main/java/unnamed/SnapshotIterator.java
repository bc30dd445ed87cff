/*
 * Iterator over an ArrayMap that yields entry views, keys or values depending on type. It relies
 * on the index, lastReturned and modification-count state inherited from HashIterator. Each next
 * call checks for concurrent modification and reads the slot at index. It then records that slot
 * as lastReturned, advances index, and calls skipAbsentEntries so the following call starts on a
 * present slot or at size.
 */
package unnamed;

import java.util.Iterator;

public final class SnapshotIterator extends HashIterator implements Iterator, KIterator {

    // 0 = entries, 1 = keys, otherwise values
    public final int type;

    public SnapshotIterator(ArrayMap map, int type) {
        super(0);
        this.type = type;
        // A null map throws NullPointerException here, before any field is set.
        map.getClass();
        this.map = map;
        // -1 means nothing has been returned yet.
        this.lastReturned = -1;
        // Captures the map's modification count so checkForComodification has a value to compare
        // against later.
        this.expectedModCount = map.modCount;
        // Moves index to the first present slot, so the first next call does not land on an absent
        // one.
        skipAbsentEntries();
    }

    @Override
    public final Object next() {
        switch (this.type) {
            case 0:
                this.checkForComodification();
                int idx = this.index;
                ArrayMap outerClass = (ArrayMap) this.map;
                // An index at or past size means the iterator is exhausted, and
                // Logger2.throwNoSuchElement is called.
                if (idx < outerClass.size) {
                    this.index = idx + 1;
                    this.lastReturned = idx;
                    // Each entry is a new MapEntryView over the map and its position, not a copy
                    // of the key and value.
                    Object entry = new MapEntryView(outerClass, idx);
                    skipAbsentEntries();
                    return entry;
                }
                Logger2.throwNoSuchElement();
                return null;

            case 1:
                this.checkForComodification();
                int idx2 = this.index;
                ArrayMap outerClass2 = (ArrayMap) this.map;
                if (idx2 < outerClass2.size) {
                    this.index = idx2 + 1;
                    this.lastReturned = idx2;
                    Object result = outerClass2.keys[idx2];
                    skipAbsentEntries();
                    return result;
                }
                Logger2.throwNoSuchElement();
                return null;

            default:
                this.checkForComodification();
                int idx3 = this.index;
                ArrayMap outerClass3 = (ArrayMap) this.map;
                if (idx3 < outerClass3.size) {
                    this.index = idx3 + 1;
                    this.lastReturned = idx3;
                    // lastReturned was just set to idx3, so this reads the same slot.
                    int i = this.lastReturned;
                    Object[] objArray = outerClass3.values;
                    objArray.getClass();
                    Object result = objArray[i];
                    skipAbsentEntries();
                    return result;
                }
                Logger2.throwNoSuchElement();
                return null;
        }
    }
}
