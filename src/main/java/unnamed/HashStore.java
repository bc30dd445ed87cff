/*
 * Tracks entry hashes in slots. A removal writes -1 into its slot and bumps modCount, and leaves
 * size and every other index as they were. Call prepareRemove before removeAt, because removeAt
 * does not look at readOnly.
 */
package unnamed;

/**
 * The entry store of a hash map, slots in insertion order: size slots are in use, and a slot whose
 * hash is negative holds no entry any more. modCount counts structural changes, so iterators can
 * detect changes made outside them.
 */
public class HashStore {
    public int[] hashes = new int[0];
    public int size;
    public int modCount;
    /** A read-only store refuses removals. */
    public boolean readOnly;

    /** Checks that this store may be changed before an entry is removed. */
    public void prepareRemove() {
        if (readOnly) {
            throw new UnsupportedOperationException();
        }
    }

    /** Marks the entry at index removed; its slot stays, so later indexes keep their place. */
    public void removeAt(int index) {
        hashes[index] = -1;
        modCount++;
    }
}
