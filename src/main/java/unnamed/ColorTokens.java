package unnamed;

/** Colors of the app's screens, packed as composables take them (ARGB in the upper half). */
public abstract class ColorTokens {
    public static final long Neutral = 0xFF8A8F98L << 32;
}
