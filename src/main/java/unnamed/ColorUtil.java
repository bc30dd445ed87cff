package unnamed;

/** Packed colors (ARGB in the upper half of a long); UNSPECIFIED (16) means no color. */
public abstract class ColorUtil {
    public static final long UNSPECIFIED = 16L;

    public static boolean areEqual(long first, long second) {
        return first == second;
    }

    /** The color with its alpha replaced by alpha (0 to 1). */
    public static long withAlpha(float alpha, long color) {
        long argb = color >>> 32;
        long a = Math.round(Math.max(0F, Math.min(1F, alpha)) * 255F);
        return ((argb & 0xFFFFFFL) | a << 24) << 32;
    }
}
