package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

/** List helpers shared by the app's classes. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** A read-only list of the elements. */
    public static List toList(Object[] elements) {
        return listOf(elements);
    }

    public static List listOf(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    /** An index past Int.MAX_VALUE. */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** The element alone, or none when it is null. */
    public static List listOfNotNull(Object element) {
        return kotlin.collections.CollectionsKt.listOfNotNull(element);
    }
}
