/*
 * Gives an expected size for an iterable: the exact size for a Collection, otherwise the caller's
 * fallback. The three other methods are further names for the same check.
 */
package unnamed;

import java.util.Collection;

/** Size hints for building collections from iterables. */
public final class CollectionSizes {
    private CollectionSizes() {
    }

    /** The collection's size, or fallback for an iterable of unknown size. */
    public static int collectionSizeHint(Iterable items, int fallback) {
        // An ArrayList of 3 gives 3 whatever the fallback, while a non-Collection iterable with
        // fallback 10 gives 10.
        return items instanceof Collection ? ((Collection) items).size() : fallback;
    }

    public static int sizeOrDefault(Iterable items, int fallback) {
        return collectionSizeHint(items, fallback);
    }

    public static int collectionSizeOrDefault(Iterable items, int fallback) {
        return collectionSizeHint(items, fallback);
    }

    public static int mappedSize(Iterable items, int fallback) {
        return collectionSizeHint(items, fallback);
    }
}
