/*
 * A map entry that is also a node of a doubly linked list through prev and next. The key is fixed,
 * while the value can be replaced. hashCode follows Map.Entry's formula of the key's hash XOR the
 * value's hash.
 */
package unnamed;

import java.util.Map;

/** One entry of a LinkedEntryMap: its key and value, linked to the entries before and after it. */
public class LinkedEntry implements Map.Entry {
    public final Object key;
    public Object value;
    public LinkedEntry next;
    public LinkedEntry prev;

    public LinkedEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object setValue(Object newValue) {
        Object old = value;
        value = newValue;
        // Returns the previous value, as Map.Entry.setValue requires.
        return old;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof LinkedEntry)) {
            return false;
        }
        LinkedEntry entry = (LinkedEntry) other;
        // The key must be non-null, because key.equals is called on it directly; values are
        // compared in a null-aware way.
        return key.equals(entry.key) && java.util.Objects.equals(value, entry.value);
    }

    @Override
    public int hashCode() {
        // For example, key "a" with value null hashes to "a".hashCode() ^ 0.
        return key.hashCode() ^ java.util.Objects.hashCode(value);
    }

    @Override
    public String toString() {
        // Prints as key=value, like other map entries.
        return key + "=" + value;
    }
}
