/*
 * Presents a MapStore as a live set whose kind picks the element view: kind 0 treats elements as
 * Map.Entry pairs, and any other kind treats them as keys. Every operation reads or changes the
 * backing map directly, so clearing or removing through the set alters the map, and size always
 * reports map.size. Lookups go through findNode, and null keys and keys that raise
 * ClassCastException count as absent.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MapSetView extends AbstractSet {

    /**
     * 0 selects entry semantics, including MapIterator mode 0; every other value selects key
     * semantics and MapIterator mode 1.
     */
    public final int kind;

    public final MapStore map;

    public MapSetView(MapStore map, int kind) {
        this.kind = kind;

        this.map = map;
        super();
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 0:
                this.map.clear();
                return;

            default:
                this.map.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object o) {
        switch (this.kind) {
            case 0:
                // An entry matches only when its key is non-null, a node exists for that key and
                // the node's value equals the entry's value under Objects.equals; for example,
                // entry (k, null) matches a node for k that holds null.
                boolean found = false;
                if (o instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) o;
                    Object key = entry.getKey();
                    MapNode node = null;
                    if (key != null) {
                        try {
                            node = this.map.findNode(key, false);
                        } catch (ClassCastException e) {
                            // key of an incompatible type
                            node = null;
                        }
                    }
                    if (node != null && Objects.equals(node.value, entry.getValue())) {
                        found = true;
                    }
                }
                return found;

            default:
                return this.map.containsKey(o);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new MapIterator(this.map, 0);

            default:
                return new MapIterator(this.map, 1);
        }
    }

    @Override
    public final boolean remove(Object o) {
        switch (this.kind) {
            case 0:
                MapNode match;
                boolean removed = false;
                if (!(o instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) o;
                Object key = entry.getKey();
                if (key == null) {
                    match = null;
                } else {
                    try {
                        match = this.map.findNode(key, false);
                    } catch (ClassCastException e) {
                        // key of an incompatible type
                        match = null;
                    }
                }
                // Removal needs an exact key-and-value match, so an entry with the right key but a
                // different value leaves the map unchanged and returns false.
                MapNode node = (match == null || !Objects.equals(match.value, entry.getValue())) ? null : match;
                if (node != null) {
                    this.map.removeNode(node, true);
                    removed = true;
                }
                return removed;

            default:
                MapNode node2 = null;
                // Null keys are never looked up; they and keys of an incompatible type return
                // false without touching the map.
                if (o != null) {
                    try {
                        node2 = this.map.findNode(o, false);
                    } catch (ClassCastException e) {
                        // key of an incompatible type
                    }
                }
                if (node2 != null) {
                    this.map.removeNode(node2, true);
                }
                return node2 != null;
        }
    }

    @Override
    public final int size() {
        switch (this.kind) {
            case 0:
                return this.map.size;

            default:
                return this.map.size;
        }
    }
}
