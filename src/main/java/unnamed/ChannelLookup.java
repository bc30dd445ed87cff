package unnamed;

import java.util.Arrays;
import java.util.List;

/** List helpers shared by the app's classes (Kotlin's listOf and lastIndex for Java callers). */
public final class ChannelLookup {
    /** What a delayed task's heap becomes once the task is disposed. */
    public static final Object DISPOSED_TASK = new Object() {
        @Override
        public String toString() {
            return "REMOVED_TASK";
        }
    };

    private ChannelLookup() {
    }

    public static <T> List<T> asList(T[] items) {
        return Arrays.asList(items);
    }

    /** Kotlin's listOf: the items, in their order. */
    public static <T> List<T> listOf(T[] items) {
        return Arrays.asList(items);
    }

    public static int getLastIndex(List list) {
        return list.size() - 1;
    }

    /** The items as a set, in their order. */
    public static java.util.Set arrayOf(Object[] items) {
        return new java.util.LinkedHashSet(Arrays.asList(items));
    }

    /** The element alone, or none when it is null. */
    public static List listOfNotNull(Object element) {
        return kotlin.collections.CollectionsKt.listOfNotNull(element);
    }

    /** An index past Int.MAX_VALUE. */
    public static void throwIndexOverflow() {
        CollectionUtils.throwIndexOverflow();
    }
}
