/*
 * Static array helpers. addAll adds every element through Collections.addAll and reports whether
 * the collection changed. filterNotNull copies the non-null elements, in order, into a new
 * ArrayList.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static <T> boolean addAll(Collection<T> target, T[] elements) {
        return Collections.addAll(target, elements);
    }

    public static <T> ArrayList<T> filterNotNull(T[] elements) {
        ArrayList<T> kept = new ArrayList<>();
        for (T element : elements) {
            if (element != null) {
                kept.add(element);
            }
        }
        return kept;
    }
}
