/*
 * Holds static helpers for sets.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

/** Set helpers shared by the app's classes. */
public final class SetUtils {
    private SetUtils() {
    }

    /** A new set holding the set's elements but the one given, in their order. */
    public static LinkedHashSet minus(Set set, Object element) {
        // Sized for the whole input, since at most one element is dropped.
        LinkedHashSet result = new LinkedHashSet(MapUtils.mapCapacity(set.size()));
        for (Object item : set) {
            // Objects.equals lets a null element remove a null entry. If nothing matches, the
            // result holds the same elements as the input.
            if (!Objects.equals(item, element)) {
                result.add(item);
            }
        }
        return result;
    }
}
