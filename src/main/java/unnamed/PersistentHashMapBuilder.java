/*
 * Holds a root node and a size taken from a CompositionContext and serves every Map operation from
 * them. Each node call starts at the key's hashCode, with 0 for a null key, and a shift of 0. put
 * and removeKey clear replacedValue, pass this builder into the node call, and return whatever
 * replacedValue holds afterwards. build compares root with the wrapped map's f by identity, and
 * either returns that map or wraps root and size in a new CompositionContext, which becomes the
 * base for the next build.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * Mutable builder over a persistent trie map. Edits replace root, and build() returns the original
 * map if nothing changed it.
 */
public final class PersistentHashMapBuilder extends AbstractMap implements Map, hs2 {
    /**
     * The map that build last returned, or the one the builder started from; build compares root
     * against its f.
     */
    public CompositionContext builder;
    public Object replacedValue;
    public hr5 root;
    /**
     * Kept next to root rather than counted from it. size() returns it directly, so any change to
     * the entries has to come with a matching setSize.
     */
    public int size;
    public int modCount;
    /**
     * build() replaces this with a fresh instance whenever it produces a new map.
     */
    public BoundedBuffer owner = new BoundedBuffer(12);

    /**
     * Starts from the map's f and g as root and size, and keeps the map itself so a build with no
     * edits can return it.
     */
    public PersistentHashMapBuilder(CompositionContext map) {
        this.root = map.f;
        this.size = map.g;
        this.builder = map;
    }

    public final CompositionContext build() {
        CompositionContext result;
        hr5 currentRoot = this.root;
        CompositionContext current = this.builder;
        // Identity check: an unchanged root reuses the existing map instance.
        if(currentRoot == current.f) {
            result = current;
        }
        else {
            // owner is renewed only on this branch; builds that return the unchanged map keep the
            // same owner.
            this.owner = new BoundedBuffer(12);
            result = new CompositionContext(this.root, this.size);
        }
        // Either way the result becomes builder, so a second build with no edits in between
        // returns the same instance.
        this.builder = result;
        return result;
    }

    public final boolean hasKey(Object key) {
        // A null key hashes to 0.
        return this.root.d((key == null ? 0 : key.hashCode()), 0, key);
    }

    @Override
    public final void clear() {
        // hr5.e is also what the removal paths store when a node call returns null. Going through
        // setSize raises modCount even when the map was already empty.
        this.root = hr5.e;
        this.setSize(0);
    }

    @Override
    public final boolean containsKey(Object key) {
        // Only g94 keys are handled. Other key types count as absent, get returns null and remove
        // returns null.
        if(!(key instanceof g94)) {
            return false;
        }
        return this.hasKey(((g94) key));
    }

    @Override
    public final boolean containsValue(Object value) {
        // Values that are not gw5 report false at once; others go through
        // AbstractMap.containsValue, which walks entrySet.
        if(!(value instanceof gw5)) {
            return false;
        }
        return super.containsValue(((gw5) value));
    }

    @Override
    public final Object get(Object key) {
        if(!(key instanceof g94)) {
            return null;
        }
        return (gw5) this.lookup(((g94) key));
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        if(!(key instanceof g94)) {
            return defaultValue;
        }
        // Map's default getOrDefault returns get's result when it is non-null or when containsKey
        // finds the key, and the default otherwise.
        return (gw5) super.getOrDefault(((g94) key), ((gw5) defaultValue));
    }

    public final Object lookup(Object key) {
        return this.root.g((key == null ? 0 : key.hashCode()), 0, key);
    }

    @Override
    public final Set keySet() {
        return new m24(1, this);
    }

    @Override
    public final Object put(Object key, Object value) {
        // Cleared first so the value returned reflects only this call.
        this.replacedValue = null;
        this.root = this.root.l((key == null ? 0 : key.hashCode()), key, value, 0, this);
        return this.replacedValue;
    }

    @Override
    public final void putAll(Map map) {
        j24 other = null;
        j24 persistent = map instanceof j24 ? ((j24) map) : null;
        if(persistent == null) {
            PersistentHashMapBuilder otherBuilder = map instanceof PersistentHashMapBuilder ? ((PersistentHashMapBuilder) map) : null;
            if(otherBuilder != null) {
                // Another builder is frozen with build() first so its trie can be merged directly.
                other = otherBuilder.build();
            }
        }
        else {
            other = persistent;
        }
        // Persistent maps are merged node by node; anything else goes through the generic path.
        if(other != null) {
            i51 counter = new i51();
            counter.a = 0;
            int oldSize = this.size;
            hr5 currentRoot = this.root;
            hr5 otherRoot = other.f;
            // getClass() is called only so that a null root in the other map throws
            // NullPointerException here.
            otherRoot.getClass();
            this.root = currentRoot.m(otherRoot, 0, counter, this);
            // counter holds the number of shared keys. Merging 4 entries into 5 with 1 overlap
            // gives size 8.
            int newSize = other.g + oldSize - counter.a;
            // setSize bumps modCount, so it is skipped when the size is unchanged.
            if(oldSize != newSize) {
                this.setSize(newSize);
            }
            return;
        }
        // Any other Map goes through AbstractMap.putAll, which calls put once per entry.
        super.putAll(map);
    }

    @Override
    public final boolean remove(Object key, Object value) {
        int oldSize = this.size;
        hr5 newRoot = this.root.o((key == null ? 0 : key.hashCode()), key, value, 0, this);
        // A null root after removal means the map is empty.
        this.root = newRoot == null ? hr5.e : newRoot;
        // Success is detected by a size change during the node removal.
        return oldSize != this.size;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final Collection values() {
        return new y53(1, this);
    }

    @Override
    public final Object remove(Object key) {
        if(!(key instanceof g94)) {
            return null;
        }
        return (gw5) this.removeKey(((g94) key));
    }

    /**
     * Unlike remove(Object), this takes a key of any type. As in remove(key, value), a null root
     * after the node call becomes hr5.e.
     */
    public final Object removeKey(Object key) {
        this.replacedValue = null;
        hr5 newRoot = this.root.n((key == null ? 0 : key.hashCode()), key, 0, this);
        this.root = newRoot == null ? hr5.e : newRoot;
        return this.replacedValue;
    }

    @Override
    public final Set entrySet() {
        return new m24(0, this);
    }

    /**
     * Every size change increments modCount.
     */
    public final void setSize(int size) {
        this.size = size;
        ++this.modCount;
    }
}
