package unnamed;

import java.util.Set;

import kotlin.collections.ArraysKt;

/** Collection helpers of the UI code. */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    /** A read-only set of the elements, in their order. */
    public static Set setOf(Object[] elements) {
        return ArraysKt.toSet(elements);
    }
}
