/*
 * Subclasses choose the storage; both operations take a primitive long key, so no boxing is
 * needed.
 */
package unnamed;

/**
 * Records kept by a long key (a selectable's id, say): whether one is kept, and dropping one.
 */
public abstract class RecordStore {
    public abstract boolean contains(long key);

    public abstract Object remove(long key);
}
