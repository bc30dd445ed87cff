package unnamed;

import java.util.Collection;
import java.util.Collections;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static <T> boolean addAll(Collection<T> target, T[] elements) {
        return Collections.addAll(target, elements);
    }
}
