/*
 * newBuilder gives a mutable list, and build returns a separate copy so later additions to the
 * builder don't show through. listOf makes a fixed-size list over a clone of its arguments.
 */
package unnamed;

import java.util.ArrayList;

/** A list built up item by item, then handed on as a copy. */
public abstract class ListBuilders {
    public static ArrayList<Object> newBuilder() {
        return new ArrayList<>();
    }

    public static ArrayList<Object> build(ArrayList<Object> builder) {
        return new ArrayList<>(builder);
    }

    /** The items as a list. */
    public static java.util.List<Object> listOf(Object... items) {
        return java.util.Arrays.asList(items.clone());
    }
}
