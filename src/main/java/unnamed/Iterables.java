/*
 * Untyped list helpers: filterNotNull copies the non-null items in order into a new ArrayList, and
 * maxOrNull returns the largest value as a Double, or null for an empty iterable.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Iterables {
    private Iterables() {
    }

    public static List filterNotNull(List items) {
        ArrayList result = new ArrayList();
        for (Object item : items) {
            if (item != null) {
                result.add(item);
            }
        }
        return result;
    }

    public static Double maxOrNull(Iterable values) {
        Double max = null;
        for (Object value : values) {
            // Every value must be a Number, or a ClassCastException ends the loop; a null value
            // throws too.
            double v = ((Number) value).doubleValue();
            if (max == null || v > max) {
                max = v;
            }
        }
        return max;
    }
}
