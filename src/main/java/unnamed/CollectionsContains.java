/*
 * Thin wrappers over Kotlin's CollectionsKt. joinToString adds a defaults bitmask so callers can
 * leave the separator, prefix, postfix or transform at their usual values.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Collection helpers over Kotlin's own. */
public final class CollectionsContains {
    private CollectionsContains() {
    }

    /**
     * Joins the items as text; each bit of defaults set keeps a default instead of the argument
     * (1 the separator ", ", 2 the prefix "", 4 the postfix "", 32 the transform).
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaults) {
        // A limit of -1 means nothing is cut, so the "..." marker never appears; for [1, 2] with
        // defaults 7 the result is "1, 2".
        return CollectionsKt.joinToString(items, (defaults & 1) != 0 ? ", " : separator, (defaults & 2) != 0 ? "" : prefix,
                (defaults & 4) != 0 ? "" : postfix, -1, "...", (defaults & 32) != 0 ? null : transform);
    }

    public static String join(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaults) {
        return joinToString(items, separator, prefix, postfix, transform, defaults);
    }

    public static Object firstOrNull(java.util.List items) {
        return CollectionsKt.firstOrNull(items);
    }

    public static Object lastOrNull(java.util.List items) {
        return CollectionsKt.lastOrNull(items);
    }

    /** The items but the last. */
    public static java.util.List dropLast(java.util.List items) {
        // Returns a new list, and an empty input gives an empty list rather than throwing.
        return CollectionsKt.dropLast(items, 1);
    }

    /** The items with element after them. */
    public static java.util.List plus(java.util.List items, Object element) {
        // The input list is left as it is; a new list with element at the end is returned.
        return CollectionsKt.plus(items, element);
    }
}
