/*
 * Gathers color constants and small helpers that different callers reach under different names.
 * Many fields alias the same few values: opaque black, white, the unspecified marker 16 and
 * transparent 0. A color keeps its 0xAARRGGBB word in the upper 32 bits, which is why each literal
 * is shifted left by 32. Every alpha helper forwards to ColorUtil.withAlpha.
 */
package unnamed;

/** A color, packed as a long (ARGB in the upper half); Unspecified (16) means none: a ColorUtil under another name. */
public class ConstantsSource extends ColorUtil {
    /**
     * 16 is not a real color. It differs from none (0L), which is fully transparent.
     */
    public static final long Unspecified = 16L;
    /**
     * 0xFF000000 shifted left by 32 puts opaque black in the upper half and leaves the lower half
     * zero.
     */
    public static final long BLACK = 0xFF000000L << 32;
    public static final long Black = BLACK;
    public static final long DEFAULT_COLOR = BLACK;
    /** The color a false setting maps to: none. */
    public static final long DEFAULT_VALUE = Unspecified;
    /** The base color of the translucent glass fills and borders (white). */
    public static final long OVERLAY_BASE = 0xFFFFFFFFL << 32;
    public ConstantsSource(long value) {
        super(value);
    }

    /** color with its alpha replaced by alpha (0 to 1). */
    public static long withAlpha(float alpha, long color) {
        return ColorUtil.withAlpha(alpha, color);
    }

    /** The stability marker that compiled code reads (always 0). */
    public static final int stable = 0;
    /**
     * An alias of stable, so it is also 0.
     */
    public static final int DEFAULT = stable;

    /**
     * Packed colors are equal exactly when their longs are equal.
     */
    public static boolean equalLongs(long first, long second) {
        return first == second;
    }

    /** The color's components as text. */
    public static String toText(long color) {
        return ColorText.format(color);
    }

    public static boolean colorEquals(long first, long second) {
        return first == second;
    }
    /** The colour and stroke width of the bounds a layout node draws when its owner shows layout bounds (red, 1 px). */
    public static final long LAYOUT_BOUNDS_COLOR = 0xFFFF0000L << 32;
    /**
     * Width in px, paired with LAYOUT_BOUNDS_COLOR.
     */
    public static final int LAYOUT_BOUNDS_STROKE = 1;

    /** The base of glass borders and overlays, as some screens name it. */
    public static final long DEFAULT_DENSITY = OVERLAY_BASE, overlayBase = OVERLAY_BASE;

    /**
     * Only replaces the alpha, like withAlpha; no density conversion takes place.
     */
    public static long toDp(float alpha, long color) {
        return withAlpha(alpha, color);
    }

    /** No colour: fully transparent. */
    public static final long none = 0L;

    /** A chart grid's colour (white, drawn faint) and the transparent end of a glow. */
    public static final long gridColor = OVERLAY_BASE, fallback = none;

    /** A chart's grid lines (white, drawn faint) and the backdrop of its value labels (black, see-through). */
    public static final long gridLineColor = OVERLAY_BASE, labelBackgroundColor = BLACK;

    /**
     * Another forward to withAlpha with the same argument order.
     */
    public static long copyAlpha(float alpha, long color) {
        return withAlpha(alpha, color);
    }
}
