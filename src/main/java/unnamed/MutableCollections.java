/*
 * Adds each element of an Iterable to a collection, one add call per element, in iteration order.
 */
package unnamed;

import java.util.Collection;

public final class MutableCollections {
    private MutableCollections() {
    }

    /** Adds every element to the target collection. */
    public static void addAll(Iterable elements, Collection target) {
        for (Object element : elements) {
            target.add(element);
        }
    }
}
