package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/** Array helpers shared by the app's classes (Kotlin's array functions for Java callers). */
public final class ArrayMath {
    private ArrayMath() {
    }

    public static ArrayList asList(Object[] items) {
        return new ArrayList(Arrays.asList(items));
    }
}
