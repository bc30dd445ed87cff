/*
 * Stores map entries in an immutable hash trie. put walks down by five-bit slices of the hash and
 * returns a fresh copy of each node on the path, leaving the old nodes shared and untouched;
 * lookup, containsValue and collect only read. A Result carries the new node and whether the entry
 * count grew, and a null Result means nothing changed. Callers must pass the key's hashCode() as
 * hash, starting at shift 0, because a key moved down on a collision is rehashed with hashCode().
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;

/**
 * A node of PersistentMap's hash trie. Each level takes five bits of the key's hash; a set bit of
 * the bitmap has a slot pair: a key and its value, or null and a child node. Past the last level
 * keys with the same hash share one node and are compared in turn. Nodes are never changed.
 */
public final class TrieNode {
    public static final TrieNode EMPTY_NODE = new TrieNode(0, new Object[0]);
    private static final int MAX_SHIFT = 30;
    /**
     * A private marker that lets lookup tell a missing key from a key mapped to null.
     */
    private static final Object ABSENT = new Object();

    /** The node after a put, and how many entries the put added (0 or 1). */
    public static final class Result {
        public final TrieNode node;
        public final int size;

        public Result(TrieNode node, int size) {
            this.node = node;
            this.size = size;
        }
    }

    private final int bitmap;
    private final Object[] slots;

    private TrieNode(int bitmap, Object[] slots) {
        this.bitmap = bitmap;
        this.slots = slots;
    }

    /**
     * Turns a bitmap bit into its pair's slot index by counting the set bits below it. For
     * example, bitmap 0b1011 and bit 0b1000 leave 0b0011, which is two bits, so the pair starts at
     * slot 4.
     */
    private int index(int bit) {
        return 2 * Integer.bitCount(this.bitmap & (bit - 1));
    }

    private static boolean same(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    /** Null when the key already holds an equal value, so the caller keeps its map. */
    public Result put(int hash, int shift, Object key, Object value) {
        // Past shift 30 all hash bits are used up, so this is a collision node: bitmap 0 and a
        // flat list of key/value pairs searched in turn.
        if (shift > MAX_SHIFT) {
            for (int i = 0; i < this.slots.length; i += 2) {
                if (same(this.slots[i], key)) {
                    if (same(this.slots[i + 1], value)) {
                        return null;
                    }
                    Object[] copy = this.slots.clone();
                    copy[i + 1] = value;
                    return new Result(new TrieNode(0, copy), 0);
                }
            }
            Object[] grown = Arrays.copyOf(this.slots, this.slots.length + 2);
            grown[this.slots.length] = key;
            grown[this.slots.length + 1] = value;
            return new Result(new TrieNode(0, grown), 1);
        }
        // Takes five hash bits at this level. For example, hash 37 at shift 0 gives 37 & 31 = 5,
        // so bit 1 << 5; at shift 5 it gives 37 >>> 5 = 1, so bit 2.
        int bit = 1 << ((hash >>> shift) & 31);
        int i = index(bit);
        if ((this.bitmap & bit) == 0) {
            Object[] grown = new Object[this.slots.length + 2];
            System.arraycopy(this.slots, 0, grown, 0, i);
            grown[i] = key;
            grown[i + 1] = value;
            System.arraycopy(this.slots, i, grown, i + 2, this.slots.length - i);
            return new Result(new TrieNode(this.bitmap | bit, grown), 1);
        }
        Object[] copy = this.slots.clone();
        Object slotKey = this.slots[i];
        // A null key with a TrieNode value marks a child pointer, so the put recurses one level
        // down and copies only this node's slots.
        if (slotKey == null && this.slots[i + 1] instanceof TrieNode) {
            Result child = ((TrieNode) this.slots[i + 1]).put(hash, shift + 5, key, value);
            if (child == null) {
                return null;
            }
            copy[i + 1] = child.node;
            return new Result(new TrieNode(this.bitmap, copy), child.size);
        }
        if (same(slotKey, key)) {
            if (same(this.slots[i + 1], value)) {
                return null;
            }
            copy[i + 1] = value;
            return new Result(new TrieNode(this.bitmap, copy), 0);
        }
        // Two keys meet in one slot: both move down into a new child node.
        TrieNode child = EMPTY_NODE.put(slotKey.hashCode(), shift + 5, slotKey, this.slots[i + 1]).node;
        copy[i] = null;
        copy[i + 1] = child.put(hash, shift + 5, key, value).node;
        return new Result(new TrieNode(this.bitmap, copy), 1);
    }

    /** The key's value, or ABSENT when the key is not in this node or its children. */
    private Object lookup(int hash, int shift, Object key) {
        TrieNode node = this;
        while (true) {
            if (shift > MAX_SHIFT) {
                for (int i = 0; i < node.slots.length; i += 2) {
                    if (same(node.slots[i], key)) {
                        return node.slots[i + 1];
                    }
                }
                return ABSENT;
            }
            int bit = 1 << ((hash >>> shift) & 31);
            if ((node.bitmap & bit) == 0) {
                return ABSENT;
            }
            int i = node.index(bit);
            if (node.slots[i] == null && node.slots[i + 1] instanceof TrieNode) {
                node = (TrieNode) node.slots[i + 1];
                shift += 5;
            } else {
                return same(node.slots[i], key) ? node.slots[i + 1] : ABSENT;
            }
        }
    }

    public Object get(int hash, int shift, Object key) {
        Object value = lookup(hash, shift, key);
        return value == ABSENT ? null : value;
    }

    public boolean containsKey(int hash, int shift, Object key) {
        return lookup(hash, shift, key) != ABSENT;
    }

    /**
     * Values are not indexed by hash, so this visits every slot and recurses into children; the
     * cost grows with the whole map.
     */
    public boolean containsValue(Object value) {
        for (int i = 0; i < this.slots.length; i += 2) {
            Object slot = this.slots[i + 1];
            if (this.slots[i] == null && slot instanceof TrieNode ? ((TrieNode) slot).containsValue(value) : same(slot, value)) {
                return true;
            }
        }
        return false;
    }

    /** Adds every entry of this node and its children to the set. */
    public void collect(Set<Map.Entry> into) {
        // Entries are added in slot order, which follows hash bits rather than insertion order.
        for (int i = 0; i < this.slots.length; i += 2) {
            Object slot = this.slots[i + 1];
            if (this.slots[i] == null && slot instanceof TrieNode) {
                ((TrieNode) slot).collect(into);
            } else {
                into.add(new AbstractMap.SimpleImmutableEntry(this.slots[i], slot));
            }
        }
    }
}
