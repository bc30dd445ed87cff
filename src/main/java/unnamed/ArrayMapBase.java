/*
 * Keeps keys and values in parallel arrays where index i pairs them and count marks the used
 * prefix; lookups scan that prefix, and removals shift later entries down so the order stays.
 */
package unnamed;

/**
 * A small map kept in two parallel arrays (keys and values, in insertion order), found by a linear search:
 * cheap in memory for the few entries that it holds. CompactMapBase and CompactMap are its other names.
 */
public class ArrayMapBase {
    public Object[] keys = new Object[4];
    public Object[] values = new Object[4];
    /**
     * removeAt and clear null the slots they free.
     */
    public int count;

    public final Object keyAt(int index) {
        return keys[index];
    }

    public final Object valueAt(int index) {
        return values[index];
    }

    /** The index of key (null included), or -1. */
    public final int indexOfKey(Object key) {
        for (int i = 0; i < count; i++) {
            // Objects.equals lets a null key match a stored null.
            if (java.util.Objects.equals(keys[i], key)) {
                return i;
            }
        }
        return -1;
    }

    public final boolean containsKey(Object key) {
        return indexOfKey(key) >= 0;
    }

    public final boolean isEmpty() {
        return count == 0;
    }

    /** Removes the entry at index, shifting the later ones down; returns its value. */
    public final Object removeAt(int index) {
        Object old = values[index];
        int moved = count - index - 1;
        // E.g. count 4 and index 1: moved is 2, so entries 2 and 3 move to 1 and 2.
        System.arraycopy(keys, index + 1, keys, index, moved);
        System.arraycopy(values, index + 1, values, index, moved);
        count--;
        keys[count] = null;
        values[count] = null;
        return old;
    }

    public final void clear() {
        // Only the used prefix is nulled; the arrays keep their length.
        java.util.Arrays.fill(keys, 0, count, null);
        java.util.Arrays.fill(values, 0, count, null);
        count = 0;
    }
}
