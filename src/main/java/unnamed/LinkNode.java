/*
 * Holds a LinkMap's entries. remove never changes this node: it returns this node, null, or a new
 * node with a copied map.
 */
package unnamed;

import java.util.HashMap;

/** An immutable node holding the entries of a LinkMap. */
public final class LinkNode {
    public final HashMap entries;

    public LinkNode(HashMap entries) {
        this.entries = entries;
    }

    /** This node without the key: the same node when the key is absent, null when nothing is left. */
    public final LinkNode remove(int hash, int shift, Object key) {
        if (!entries.containsKey(key)) {
            return this;
        }
        // Removing the last entry gives null, which matches the empty LinkMap's form with no root.
        if (entries.size() == 1) {
            return null;
        }
        HashMap copy = new HashMap(entries);
        copy.remove(key);
        return new LinkNode(copy);
    }
}
