/*
 * Presents the window [offset, offset+size) of a snapshot state list as a mutable List, shifting
 * indices by offset and forwarding changes to the backing list. Most operations first compare the
 * list's modification count with the one recorded after this view's last own change, and throw
 * ConcurrentModificationException on a mismatch. A successful mutation refreshes that record and
 * adjusts size. retainAll instead rebuilds the list's persistent value and commits it in a retry
 * loop under snapshot locks.
 */
package unnamed;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class SubListView implements List, MutableListMarker {

    public final StateList backingList;
    public final int offset;
    /**
     * The backing list's modification count at construction or after this view's last own change;
     * a change made by anyone else makes the next checked call fail.
     */
    public int expectedVersion;
    /**
     * Window length: offset stays fixed, while size follows this view's own insertions and
     * removals.
     */
    public int size;

    public SubListView(StateList list, int start, int end) {
        this.backingList = list;
        this.offset = start;
        this.expectedVersion = CommonUtils.modificationCount(list);
        // end is exclusive, so start 2 and end 5 give size 3.
        this.size = end - start;
    }

    public final void checkForComodification() {
        if (CommonUtils.modificationCount(this.backingList) != this.expectedVersion) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public final boolean add(Object obj) {
        checkForComodification();
        // Inserts at backing index offset+size, just past the window; with offset 2 and size 3
        // that is index 5, ahead of any later elements.
        this.backingList.add(this.offset + this.size, obj);
        this.size++;
        // Refreshing the count after each own change stops the next check from treating that
        // change as foreign.
        this.expectedVersion = CommonUtils.modificationCount(this.backingList);
        return true;
    }

    @Override
    public final void add(int i, Object obj) {
        checkForComodification();
        this.backingList.add(this.offset + i, obj);
        this.size++;
        this.expectedVersion = CommonUtils.modificationCount(this.backingList);
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        checkForComodification();
        boolean zAddAll = this.backingList.addAll(this.offset + i, collection);
        if (zAddAll) {
            // Size grows by the collection's size only when the backing list reports a change.
            this.size = collection.size() + this.size;
            this.expectedVersion = CommonUtils.modificationCount(this.backingList);
        }
        return zAddAll;
    }

    @Override
    public final void clear() {
        // An empty view returns without even the comodification check.
        if (this.size > 0) {
            checkForComodification();
            int i = this.size;
            int i2 = this.offset;
            // Removes backing indices offset up to, but not including, offset+size.
            this.backingList.removeRange(i2, i + i2);
            this.size = 0;
            this.expectedVersion = CommonUtils.modificationCount(this.backingList);
        }
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Iterable iterable = (Iterable) collection;
        // An empty collection is trivially contained.
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return true;
        }
        for (Object obj : iterable) {
            if (!contains(obj)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int i) {
        checkForComodification();
        // The index is checked against the window size, not against the backing list.
        CommonUtils.checkElementIndex(i, this.size);
        return this.backingList.get(this.offset + i);
    }

    @Override
    public final int indexOf(Object obj) {
        checkForComodification();
        int iIntValue = this.size;
        int i = this.offset;
        // Scans backing indices starting at offset, and turns the first match back into a window
        // index by subtracting offset.
        Iterator iterator = RouteUtils.intRangeTo(i, iIntValue + i).iterator();
        while (true) {
            IntRangeIterator rangeIterator = (IntRangeIterator) iterator;
            if (!rangeIterator.hasNext) {
                return -1;
            }
            int iNextInt = rangeIterator.nextInt();
            if (UiHelpers.safeEquals(obj, this.backingList.get(iNextInt))) {
                return iNextInt - this.offset;
            }
        }
    }

    @Override
    public final boolean isEmpty() {
        return this.size == 0;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        checkForComodification();
        int iIntValue = this.size;
        int i = this.offset;
        // Walks backwards from backing index offset+size-1 down to offset, so the last match in
        // the window wins.
        for (int i2 = (iIntValue + i) - 1; i2 >= i; i2--) {
            if (UiHelpers.safeEquals(obj, this.backingList.get(i2))) {
                return i2 - this.offset;
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final Object remove(int i) {
        checkForComodification();
        int i2 = this.offset;
        Object obj = this.backingList.remove(i2 + i);
        this.size--;
        this.expectedVersion = CommonUtils.modificationCount(this.backingList);
        return obj;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        checkForComodification();
        StateList list = this.backingList;
        int offset = this.offset;
        int end = this.size + offset;
        int size = list.size();
        boolean committed;
        // retry until the modified list is written back without a concurrent change
        do {
            int modification;
            PersistentListValue current;
            // Reads the current persistent list and its modification stamp together under the
            // global lock, so they belong to the same state.
            synchronized (CommonUtils.LOCK) {
                ListStateRecord record = list.firstRecord;
                record.getClass();
                ListStateRecord readable = (ListStateRecord) SnapshotManager.readable(record);
                modification = readable.modification;
                current = readable.list;
            }
            current.getClass();
            ListBuilder builder = current.builder();
            // Applies retainAll to the window range of a builder copy, leaving elements outside
            // the window untouched.
            builder.subList(offset, end).retainAll(collection);
            PersistentListValue updated = builder.build();
            // An unchanged result ends the loop without writing anything.
            if (UiHelpers.safeEquals(updated, current)) {
                break;
            }
            ListStateRecord record = list.firstRecord;
            record.getClass();
            Snapshot snapshot;
            synchronized (SnapshotManager.LOCK) {
                snapshot = SnapshotManager.currentSnapshot();
                // The commit uses the stamp read above; when it reports false, the read, rebuild
                // and commit run again.
                committed = CommonUtils.tryCommit((ListStateRecord) SnapshotManager.writableRecord(record, list, snapshot), modification, updated, true);
            }
            SnapshotManager.notifyWrite(snapshot, list);
        } while (!committed);
        // The removed count comes from the list size before and after; 10 before and 7 after means
        // 3 removed and a window 3 shorter.
        int removed = size - list.size();
        if (removed > 0) {
            this.expectedVersion = CommonUtils.modificationCount(this.backingList);
            this.size -= removed;
        }
        return removed > 0;
    }

    @Override
    public final Object set(int i, Object obj) {
        // Here the index check runs before the comodification check, the reverse of get.
        CommonUtils.checkElementIndex(i, this.size);
        checkForComodification();
        int i2 = this.offset;
        Object obj2 = this.backingList.set(i2 + i, obj);
        this.expectedVersion = CommonUtils.modificationCount(this.backingList);
        return obj2;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final List subList(int i, int i2) {
        // Bounds are relative to the window, and both indices may equal size, which gives an empty
        // view at the end.
        if (i < 0 || i > i2 || i2 > this.size) {
            Preconditions.checkArgument("fromIndex or toIndex are out of bounds");
        }
        checkForComodification();
        int i3 = this.offset;
        // The nested view shares the backing list but records its own count, so a change made
        // through one view makes the other fail its next check.
        return new SubListView(this.backingList, i + i3, i2 + i3);
    }

    @Override
    public final Object[] toArray() {
        return UiHelpers.toObjectArray(this);
    }

    @Override
    public final ListIterator listIterator(int i) {
        checkForComodification();
        CompositeDecoder2 compositeDecoder2 = new CompositeDecoder2();
        // The iterator's position holder starts at i - 1, for example -1 for listIterator(0).
        compositeDecoder2.value = i - 1;
        return new SubListIterator(compositeDecoder2, this);
    }

    @Override
    public final boolean remove(Object obj) {
        int iIndexOf = indexOf(obj);
        if (iIndexOf >= 0) {
            remove(iIndexOf);
            return true;
        }
        return false;
    }

    @Override
    public final boolean addAll(Collection collection) {
        // Appending means inserting at window index size.
        return addAll(this.size, collection);
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        return UiHelpers.toTypedArrayInto(this, objArr);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        Iterator it = collection.iterator();
        boolean zRemove = false;
        while (it.hasNext()) {
            // Each element removes at most its first occurrence, and the result stays true once
            // any removal has succeeded.
            if (remove(it.next()) || zRemove) {
                zRemove = true;
            }
        }
        return zRemove;
    }
}
