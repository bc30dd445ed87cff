/*
 * Live entry view onto one slot of a BuilderMap's parallel keys and values arrays. The map's
 * modCount is captured at creation, and every key or value access checks it again, throwing
 * ConcurrentModificationException once the map has changed since. setValue writes straight into
 * the map's values array and allocates that array on first use.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Map;

public final class MapEntryView implements Map.Entry, MutableEntryMarker {
    public final BuilderMap map;
    public final int index;
    public final int expectedModCount;

    public MapEntryView(BuilderMap map, int index) {
        map.getClass();
        this.map = map;
        this.index = index;
        this.expectedModCount = map.modCount;
    }

    public final void checkForComodification() {
        if (this.map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException("The backing map has been modified after this entry was obtained.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            // Equal to any Map.Entry with an equal key and value, not only to other views, and
            // either side may be null.
            if (UiHelpers.safeEquals(entry.getKey(), getKey()) && UiHelpers.safeEquals(entry.getValue(), getValue())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object getKey() {
        checkForComodification();
        return this.map.keys[this.index];
    }

    @Override
    public final Object getValue() {
        checkForComodification();
        Object[] values = this.map.values;
        // A values array that has not been allocated yet makes this throw NullPointerException.
        values.getClass();
        return values[this.index];
    }

    @Override
    public final int hashCode() {
        Object key = getKey();
        int valueHash = 0;
        // XOR of the key and value hashes, with 0 for null, as the Map.Entry contract requires;
        // like equals, it runs the modification check and can throw.
        int hashCode = key != null ? key.hashCode() : 0;
        Object value = getValue();
        if (value != null) {
            valueHash = value.hashCode();
        }
        return hashCode ^ valueHash;
    }

    @Override
    public final Object setValue(Object obj) {
        checkForComodification();
        BuilderMap map = this.map;
        // After the check for outside changes, the map must also still accept writes; only then is
        // the values array created, sized to keys.length so every key slot gets a value slot.
        map.checkMutability();
        Object[] values = map.values;
        if (values == null) {
            int length = map.keys.length;
            if (length < 0) {
                CoroutineErrors.raise("capacity must be non-negative.");
                return null;
            }
            values = new Object[length];
            map.values = values;
        }
        int index = this.index;
        Object previous = values[index];
        values[index] = obj;
        return previous;
    }

    @Override
    public final String toString() {
        return getKey() + "=" + getValue();
    }
}
