package unnamed;

/** Collections as text, under the name some screens call CollectionsContains by. */
public final class CollectionStrings {
    private CollectionStrings() {
    }

    /**
     * Passes every argument unchanged to CollectionsContains.joinToString, where set bits in
     * defaults replace the separator, prefix, postfix or transform.
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform,
            int defaults) {
        return CollectionsContains.joinToString(items, separator, prefix, postfix, transform, defaults);
    }
}
