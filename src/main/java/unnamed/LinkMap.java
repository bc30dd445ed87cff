/*
 * A persistent map: each put copies all entries into a new HashMap inside a new LinkNode, so
 * earlier maps stay valid. size is tracked separately from the entries.
 */
package unnamed;

import java.util.HashMap;

/** An immutable map from keys to their Links; put gives a new map. */
public final class LinkMap {
    public static final LinkMap EMPTY = new LinkMap(null, 0);
    public final LinkNode root;
    public final int size;

    public LinkMap(LinkNode root, int size) {
        this.root = root;
        this.size = size;
    }

    public final Object get(Object key) {
        // An empty map has no root, so get returns null, the same as for a missing key.
        return root == null ? null : root.entries.get(key);
    }

    public final LinkMap put(Object key, Object value) {
        HashMap entries = root == null ? new HashMap() : new HashMap(root.entries);
        // Replacing an existing key keeps size the same; only a new key adds one.
        boolean added = !entries.containsKey(key);
        entries.put(key, value);
        return new LinkMap(new LinkNode(entries), added ? size + 1 : size);
    }
}
