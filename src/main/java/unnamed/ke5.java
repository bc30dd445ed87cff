package unnamed;

/** Colors of cards and their texts under the short names some screens use (ARGB in the upper half). */
public abstract class ke5 {
    /** Errors. */
    public static final long d = 0xFFBA1A1AL << 32;
    /** Muted text. */
    public static final long e = 0xFF6B7280L << 32;
    /** Secondary text. */
    public static final long f = 0xFF44474EL << 32;
    /** Card surfaces. */
    public static final long g = 0xFFFFFFFFL << 32;
    /** Card borders (drawn at a low alpha). */
    public static final long h = 0xFF1A1C1FL << 32, o = h;
    /** Sheets. */
    public static final long l = 0xFFF6F8FBL << 32;
    /** The default accent. */
    public static final long p = ColorTokens.highlight;
    /** Warnings. */
    public static final long s = 0xFFB26A00L << 32;
}
