/*
 * Forwards every argument, including the defaults mask, unchanged to ListUtil.joinToString, which
 * decides which mask bits select defaults.
 */
package unnamed;

/** Joins a list's items as text (kotlin's joinToString), under the name the episode screen calls it. */
public abstract class CollectionFormatting {
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, ValueTransform transform, int mask) {
        return ListUtil.joinToString(items, separator, prefix, postfix, transform, mask);
    }
}
