/*
 * Exposes a TrieNode as a java.util.Map: key lookups hash the key (null hashes to 0) and search
 * the trie from depth 0, while value lookups and iteration walk every entry. The size is stored,
 * not counted, so it must match the trie's entries.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/** A read-only map over a TrieNode of the given size: lookups go down the trie by the key's hash. */
public abstract class BasePersistentMap extends AbstractMap {
    public final TrieNode node;
    public final int size;

    public BasePersistentMap(TrieNode node, int size) {
        this.node = node;
        this.size = size;
    }

    @Override
    public int size() {
        return this.size;
    }

    @Override
    public boolean containsKey(Object key) {
        return this.node.containsKey(key == null ? 0 : key.hashCode(), 0, key);
    }

    @Override
    public boolean containsValue(Object value) {
        return this.node.containsValue(value);
    }

    @Override
    public Object get(Object key) {
        return this.node.get(key == null ? 0 : key.hashCode(), 0, key);
    }

    @Override
    public Object getOrDefault(Object key, Object defaultValue) {
        // Tests containsKey before get, so a key mapped to null returns null rather than
        // defaultValue.
        return containsKey(key) ? get(key) : defaultValue;
    }

    @Override
    public Set<Map.Entry> entrySet() {
        // A new LinkedHashSet is built on every call, keeping the order in which collect adds
        // entries; changing it does not change the map.
        Set<Map.Entry> entries = new LinkedHashSet<>();
        this.node.collect(entries);
        return entries;
    }
}
