/*
 * Callers keep the two lists aligned: the key at position i in keys.items pairs with the value at
 * position i in values.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A map kept as two parallel lists: the keys in insertion order and, at the same index, their values. */
public final class IndexedMap {
    public final Keys keys = new Keys();
    public final List values = new ArrayList();

    /** The map's keys, in order. */
    public static final class Keys {
        public final List items = new ArrayList();
    }
}
