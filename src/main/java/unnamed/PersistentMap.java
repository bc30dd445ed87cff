/*
 * Immutable hash-trie map. plus returns a map built on a new trie root that adds or replaces one
 * key, and lookups delegate to BasePersistentMap after a type check. EMPTY is the shared starting
 * point, with size 0.
 */
package unnamed;

import java.util.Map;

import unnamed.TrieNode.Result;

public final class PersistentMap extends BasePersistentMap implements MapInterface {
    public static final PersistentMap EMPTY = new PersistentMap(TrieNode.EMPTY_NODE, 0);

    public PersistentMap(TrieNode trieNode, int size) {
        super(trieNode, size);
    }

    public final PersistentMap plus(PersistentKey key, PersistentValue value) {
        int hash = key.hashCode();
        Result result = this.node.put(hash, 0, key, value);
        // A null result from put means the trie is unchanged, so the same instance is returned.
        // Otherwise the size grows by result.size.
        if (result == null) {
            return this;
        }
        return new PersistentMap((TrieNode) result.node, this.size + result.size);
    }

    @Override
    public final boolean containsKey(Object obj) {
        // A key of any other type, including null, answers false here, null in get, or the default
        // in getOrDefault, instead of reaching the typed lookup.
        if (!(obj instanceof PersistentKey)) {
            return false;
        }
        return super.containsKey((PersistentKey) obj);
    }

    @Override
    public final boolean containsValue(Object obj) {
        if (!(obj instanceof PersistentValue)) {
            return false;
        }
        return super.containsValue((PersistentValue) obj);
    }

    @Override
    public final Object get(Object obj) {
        if (!(obj instanceof PersistentKey)) {
            return null;
        }
        return (PersistentValue) super.get((PersistentKey) obj);
    }

    @Override
    public final Object getOrDefault(Object obj, Object defaultValue) {
        if (!(obj instanceof PersistentKey)) {
            return defaultValue;
        }
        return (PersistentValue) super.getOrDefault((PersistentKey) obj, (PersistentValue) defaultValue);
    }
}
