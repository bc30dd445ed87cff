package unnamed;

/** Collection sizes under the name the notification settings use (see CollectionSizes). */
public abstract class CollectionHelpers {
    /**
     * Returns a Collection's size, or fallback for any other iterable, by way of CollectionSizes.
     */
    public static int sizeOrDefault(Iterable items, int fallback) {
        return CollectionSizes.sizeOrDefault(items, fallback);
    }
}
