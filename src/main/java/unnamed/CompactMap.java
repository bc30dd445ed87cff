/*
 * Adds bulk key operations to the array map: testing that every key of a collection is present,
 * and removing all present ones.
 */
package unnamed;

import java.util.Collection;

/** The array map with the bulk key operations of its key view (SetView). */
public class CompactMap extends CompactMapBase {
    public final boolean containsAllKeys(Collection keys) {
        for (Object key : keys) {
            if (!containsKey(key)) {
                return false;
            }
        }
        return true;
    }

    /** Removes each given key that is present; whether any was. */
    public final boolean removeAllKeys(Collection keys) {
        int before = count;
        for (Object key : keys) {
            int index = indexOfKey(key);
            if (index >= 0) {
                removeAt(index);
            }
        }
        // A repeated key finds no index the second time, so each entry goes at most once; an empty
        // collection returns false.
        return before != count;
    }
}
