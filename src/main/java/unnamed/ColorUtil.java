package unnamed;

/** Packed colors (ARGB in the upper half of a long); UNSPECIFIED (16) means no color. */
public abstract class ColorUtil {
    public static final long UNSPECIFIED = 16L;

    public static boolean areEqual(long first, long second) {
        return first == second;
    }
}
