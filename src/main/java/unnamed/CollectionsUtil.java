/*
 * Forwards to the Kotlin standard library's collectionSizeOrDefault: a Collection reports its own
 * size, and any other Iterable gets defaultSize.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

/** Collection sizing of the Kotlin standard library. */
public final class CollectionsUtil {
    /**
     * No instances: the class only holds the static forwarder.
     */
    private CollectionsUtil() {}

    public static int collectionSizeOrDefault(Iterable items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }
}
