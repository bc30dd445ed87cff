package unnamed;

/** Colors of the app's screens, packed as composables take them (ARGB in the upper half). */
public abstract class ColorTokens {
    public static final long Neutral = 0xFF8A8F98L << 32;
    /** The accent that cards and banners are tinted with. */
    public static final long highlight = 0xFF2E7DD7L << 32;
    /** The app theme's scheme colors. */
    public static final long primary = 0xFF2E7DD7L << 32, onPrimary = 0xFFFFFFFFL << 32, secondary = 0xFF5B6B7FL << 32, tertiary = 0xFF2F8F6BL << 32,
            background = 0xFFF6F8FBL << 32, onBackground = 0xFF1A1C1FL << 32, surface = 0xFFFFFFFFL << 32, surfaceVariant = 0xFFE1E6EDL << 32,
            onSurfaceVariant = 0xFF44474EL << 32, error = 0xFFBA1A1AL << 32, outlineVariant = 0xFFC4C6CFL << 32;
}
