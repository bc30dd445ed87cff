package unnamed;

/**
 * A map being built in parallel key and value arrays (the values array made on the first write); modCount counts
 * its structural changes, and once it is read-only every write fails.
 */
public final class BuilderMap {
    public Object[] keys;
    public Object[] values;
    public int modCount;
    public boolean isReadOnly;

    public BuilderMap(int capacity) {
        this.keys = new Object[capacity];
    }

    /** Fails when the map is read-only (built). */
    public final void checkMutability() {
        if (this.isReadOnly) {
            throw new UnsupportedOperationException();
        }
    }
}
