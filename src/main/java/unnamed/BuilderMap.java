/*
 * Adds key and value storage on top of HashStore's slot bookkeeping and hands mutability checks to
 * HashStore.
 */
package unnamed;

/**
 * A map being built in parallel key and value arrays (the values array made on the first write), over its
 * HashStore slots: modCount counts its structural changes, and once it is read-only every write fails.
 */
public class BuilderMap extends HashStore {
    public Object[] keys;
    public Object[] values;

    public BuilderMap(int capacity) {
        // Only keys is allocated here; values stays null after construction.
        this.keys = new Object[capacity];
    }

    /** Fails when the map is read-only (built). */
    public final void checkMutability() {
        prepareRemove();
    }
}
