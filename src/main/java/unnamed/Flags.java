package unnamed;

import java.util.Set;

import kotlin.collections.ArraysKt;

public final class Flags {
    private Flags() {
    }

    /** A read-only set of the elements, in their order. */
    public static Set setOf(String[] elements) {
        return ArraysKt.toSet(elements);
    }

    /** A read-only set of the one element. */
    public static Set setOf(String element) {
        return kotlin.collections.SetsKt.setOf(element);
    }
}
