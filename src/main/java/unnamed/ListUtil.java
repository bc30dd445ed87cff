/*
 * Static wrappers for Java callers, most of which pass straight through to Kotlin's CollectionsKt,
 * plus a few hand-written loops. Nothing here changes its input: every list-returning helper
 * builds a new collection.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/** Collection helpers shared by the app's classes (Kotlin's collection functions for Java callers). */
public final class ListUtil {
    private ListUtil() {
    }

    /** Joins the items' texts with the separator between prefix and postfix (null: none), each item through transform when given. */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, ValueTransform transform, int mask) {
        // The separator is appended before every item except the first, because sep starts empty
        // and is set only after an item is written. Example: [1, 2, 3] with ", ", "[" and "]"
        // gives "[1, 2, 3]". The separator's toString is called after each item, so it must be
        // non-null whenever items is non-empty.
        StringBuilder sb = new StringBuilder(prefix == null ? "" : prefix);
        String sep = "";
        for (Object item : items) {
            sb.append(sep).append(transform == null ? item : transform.transform(item));
            sep = separator.toString();
        }
        return sb.append(postfix == null ? "" : postfix).toString();
    }

    public static boolean contains(Iterable items, Object item) {
        return CollectionsKt.contains(items, item);
    }

    /** A new list: the items, then the element. */
    public static List plus(Iterable items, Object element) {
        return CollectionsKt.plus(items, element);
    }

    /** The last n items, all of them when there are fewer. */
    public static List takeLast(List items, int n) {
        // Kotlin's takeLast rejects a negative n with IllegalArgumentException.
        return CollectionsKt.takeLast(items, n);
    }

    /** The list's one item (it fails on an empty list or one of more items). */
    public static Object single(List items) {
        return CollectionsKt.single(items);
    }

    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static Set toSet(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    public static Object firstOrNull(List items) {
        // A null answer is ambiguous: it means either an empty list or a null first element.
        return items.isEmpty() ? null : items.get(0);
    }

    public static <T> List<T> sortedWith(Iterable<T> items, java.util.Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    /** Each item with the one after it, as pairs. */
    public static List zipWithNext(List items) {
        java.util.ArrayList pairs = new java.util.ArrayList();
        // The loop yields n - 1 pairs for n items, and none for 0 or 1 items. Example: [a, b, c]
        // gives (a, b) and (b, c).
        for (int index = 0; index + 1 < items.size(); index++) {
            pairs.add(new ValuePair(items.get(index), items.get(index + 1)));
        }
        return pairs;
    }

    public static List dropFirst(List items) {
        return CollectionsKt.drop(items, 1);
    }

    public static Comparable minOrNull(List items) {
        // Null on an empty list. The elements must be comparable with each other, or the
        // comparison throws.
        return CollectionsKt.minOrNull((Iterable<Comparable>) items);
    }

    public static Object getOrNull(List items, int index) {
        // Any index outside 0 to size - 1, negative ones included, gives null rather than
        // throwing.
        return CollectionsKt.getOrNull(items, index);
    }

    /** The items followed by the elements, as Kotlin's Collection.plus(Iterable). */
    public static java.util.ArrayList plus(java.util.Collection items, Iterable elements) {
        java.util.ArrayList result = new java.util.ArrayList(items);
        CollectionsKt.addAll(result, elements);
        return result;
    }

    public static java.util.ArrayList plusAll(java.util.Collection items, Iterable elements) {
        return plus(items, elements);
    }

    /** The items followed by the element. */
    public static java.util.ArrayList plusElement(java.util.Collection items, Object element) {
        java.util.ArrayList result = new java.util.ArrayList(items);
        result.add(element);
        return result;
    }

    public static Object lastOrNull(List items) {
        return items.isEmpty() ? null : items.get(items.size() - 1);
    }

    /** Appends the items' texts to the buffer with the separator between them (mask bit 4: the default ", "). */
    public static StringBuilder joinTo(Iterable items, StringBuilder buffer, CharSequence separator, int mask) {
        // Mask bit 4 replaces whatever separator was given with ", ". A limit of -1 turns off
        // truncation, and prefix and postfix are empty. Example: [a, b] with mask 4 appends "a,
        // b".
        return (StringBuilder) CollectionsKt.joinTo(items, buffer, (mask & 4) != 0 ? ", " : separator, "", "", -1, "...", null);
    }

    public static List distinct(Iterable items) {
        return CollectionsKt.distinct(items);
    }

    public static Object first(List items) {
        // Both first and last throw NoSuchElementException on an empty list.
        return CollectionsKt.first(items);
    }

    public static Object last(List items) {
        return CollectionsKt.last(items);
    }

    public static List take(Iterable items, int count) {
        return CollectionsKt.take(items, count);
    }

    public static List withoutNulls(Iterable items) {
        return CollectionsKt.filterNotNull(items);
    }

    public static String join(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, ValueTransform transform, int mask) {
        return joinToString(items, separator, prefix, postfix, transform, mask);
    }
}
