package unnamed;

/**
 * Records kept by a long key (a selectable's id, say): whether one is kept, keeping one and dropping one.
 */
public abstract class RecordStore {
    public abstract boolean contains(long key);

    public abstract void put(long key, Object record);

    public abstract Object remove(long key);
}
