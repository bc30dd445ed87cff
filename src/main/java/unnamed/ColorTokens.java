package unnamed;

/** Colors of the app's screens, packed as composables take them (ARGB in the upper half). */
public abstract class ColorTokens {
    public static final long Neutral = 0xFF8A8F98L << 32;
    /** The accent that cards and banners are tinted with. */
    public static final long highlight = 0xFF2E7DD7L << 32;
}
