/*
 * Stores records in a HashMap keyed by boxed long. contains and remove go straight to that map,
 * and remove returns the stored value, or null when the key has none.
 */
package unnamed;

import java.util.HashMap;

/**
 * A RecordStore over a hash map of its keys, empty when made.
 */
public final class DefaultRecordStore extends RecordStore {
    public final HashMap<Long, Object> records = new HashMap<>();

    @Override
    public boolean contains(long key) {
        return this.records.containsKey(key);
    }

    @Override
    public Object remove(long key) {
        return this.records.remove(key);
    }
}
