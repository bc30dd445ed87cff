/*
 * Base for walking a HashStore held in map. index advances over slots below size, and
 * skipAbsentEntries steps past slots whose hashes entry is negative. lastReturned marks the slot
 * that remove() deletes, and expectedModCount detects changes made outside the iterator. readShort
 * instead treats map as a ByteBuffer, with lastReturned as a base offset and expectedModCount as a
 * length bound. The no-arg constructor creates DownloadClient.instance if it is still null.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

public abstract class HashIterator {
    public int index;
    public int lastReturned;
    public int expectedModCount;
    public Object map;

    public HashIterator() {
        if (DownloadClient.instance == null) {
            DownloadClient.instance = new DownloadClient(2);
        }
    }

    public int readShort(int i) {
        if (i < this.expectedModCount) {
            ByteBuffer byteBuffer = (ByteBuffer) this.map;
            return byteBuffer.getShort(this.lastReturned + i);
        }
        // Offsets at or beyond expectedModCount read as 0 instead of touching the buffer.
        return 0;
    }

    public void checkForComodification() {
        if (((HashStore) this.map).modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    public void skipAbsentEntries() {
        while (true) {
            int i = this.index;
            HashStore hashStore = (HashStore) this.map;
            if (i >= hashStore.size || hashStore.hashes[i] >= 0) {
                return;
            } else {
                this.index = i + 1;
            }
        }
    }

    public boolean hasNext() {
        return this.index < ((HashStore) this.map).size;
    }

    public void remove() {
        HashStore hashStore = (HashStore) this.map;
        checkForComodification();
        // A second remove() without an intervening next() finds -1 here. Afterwards
        // expectedModCount is resynced so that the iterator's own removal does not trip
        // checkForComodification.
        if (this.lastReturned == -1) {
            CoroutineErrors.fail("Call next() before removing element from the iterator.");
            return;
        }
        hashStore.prepareRemove();
        hashStore.removeAt(this.lastReturned);
        this.lastReturned = -1;
        this.expectedModCount = hashStore.modCount;
    }

    public HashIterator(int i) {
    }
}
