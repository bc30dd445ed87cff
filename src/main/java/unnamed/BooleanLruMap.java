/*
 * LinkedHashMap from String to Boolean, capped at 256 entries. Its lookup and removal overrides
 * reject a key that is not a String, or a value that is not a Boolean. Instead of querying the
 * map, they return false, null or the supplied default.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class BooleanLruMap extends LinkedHashMap {
    @Override
    public final boolean containsKey(Object key) {
        if (!(key instanceof String)) {
            return false;
        }
        return super.containsKey((String) key);
    }

    @Override
    public final boolean containsValue(Object value) {
        if (!(value instanceof Boolean)) {
            return false;
        }
        return super.containsValue((Boolean) value);
    }

    @Override
    public final Object get(Object key) {
        if (!(key instanceof String)) {
            return null;
        }
        return (Boolean) super.get((String) key);
    }

    @Override
    public final boolean remove(Object key, Object value) {
        if (!(key instanceof String)) {
            return false;
        }
        if (!(value instanceof Boolean)) {
            return false;
        }
        return super.remove((String) key, (Boolean) value);
    }

    @Override
    public final boolean removeEldestEntry(Map.Entry eldest) {
        // Checked after each insertion: when the 257th entry is added the eldest is dropped,
        // bringing the size back to 256.
        return super.size() > 256;
    }

    @Override
    public final Object remove(Object key) {
        if (!(key instanceof String)) {
            return null;
        }
        return (Boolean) super.remove((String) key);
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        if (!(key instanceof String)) {
            return defaultValue;
        }
        return (Boolean) super.getOrDefault((String) key, (Boolean) defaultValue);
    }

    /**
     * The third argument is LinkedHashMap's access-order flag; when true, reads move entries to
     * the end, so eviction drops the least recently used one.
     */
    public BooleanLruMap(int i, float f, boolean z) {
        super(i, f, z);
    }
}
