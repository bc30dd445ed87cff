/*
 * Colors are plain longs with alpha, red, green and blue running from bit 63 down to bit 32. The
 * static helpers build, compare and print them, and an instance wraps one long wherever an object
 * is needed. Many fields are just extra names for BLACK, WHITE, TRANSPARENT or the overlay, and
 * they compare equal by ==.
 */
package unnamed;

/**
 * Packed colors (ARGB in the upper half of a long); UNSPECIFIED (16) means no color. An instance
 * is a color held as an object (a gradient's stop, say).
 */
public class ColorUtil {
    /**
     * No color built by fromArgb or withAlpha sets any of the low 32 bits, so 16 can never collide
     * with one of those colors.
     */
    public static final long UNSPECIFIED = 16L;
    public final long value;

    public ColorUtil(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        // Any ColorUtil subclass passes this check, so a ColorValue and a ColorUtils holding the
        // same long are equal.
        return other instanceof ColorUtil && ((ColorUtil) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    public static boolean areEqual(long first, long second) {
        return first == second;
    }
    public static final long unspecified = UNSPECIFIED;
    /** The stability marker that compiled code reads before hashing colors (always 0). */
    public static final int hashBase = 0;
    public static final long shadow = 0xFF000000L << 32;
    public static final long BLACK = 0xFF000000L << 32, Black = BLACK, black = BLACK, b = BLACK, DEFAULT_COLOR = BLACK, ICON_FILL = BLACK, iconColor = BLACK;
    public static final long WHITE = 0xFFFFFFFFL << 32, white = WHITE;
    public static final long TRANSPARENT = 0L, transparent = TRANSPARENT, CLEAR_COLOR = TRANSPARENT;
    /** The shade a fade darkens from (black), and the clear color a highlight fades out to at its edges. */
    public static final long shadeBase = BLACK, edgeColor = TRANSPARENT;

    /** color with its alpha replaced by alpha (0 to 1). */
    public static long withAlpha(float alpha, long color) {
        // Alpha is clamped to the range 0–1 and then rounded: 0.5 becomes round(127.5) = 128, 1.5
        // becomes 255, and NaN rounds to 0. The cast to long before << 56 is needed, because an
        // int shift would move by only 24. The mask keeps red, green and blue and drops the old
        // alpha and the low half.
        return ((long) Math.round(Math.max(0F, Math.min(1F, alpha)) * 255F) << 56) | (color & 0x00FFFFFF00000000L);
    }

    public static long b(float alpha, long color) {
        return withAlpha(alpha, color);
    }

    /** A color from its ARGB value. */
    public static long fromArgb(long argb) {
        // The mask removes sign extension, so an int ARGB such as 0xFF112233, which widens to a
        // negative long, still ends up with alpha 0xFF.
        return (argb & 0xFFFFFFFFL) << 32;
    }

    public static long argb(long argb) {
        return fromArgb(argb);
    }

    public static boolean sameColor(long first, long second) {
        return first == second;
    }

    public static boolean same(long first, long second) {
        return first == second;
    }

    public static boolean colorEquals(long first, long second) {
        return first == second;
    }

    public static final int HASH_SEED = hashBase;

    /** The color's components as text. */
    public static String describe(long color) {
        return ColorText.format(color);
    }
    /** The light base that badges and shades lay over a colour. */
    public static final long Base = WHITE;
    /** The light overlay that cards and chart boxes tint with alpha. */
    public static final long OVERLAY = ConstantsSource.OVERLAY_BASE, overlayBase = OVERLAY, TRACK_BASE = OVERLAY;
    /** The overlay base, as the label offer's report buttons name it. */
    public static final long OVERLAY_BASE = OVERLAY;
}
