/*
 * Forwarders to ColorUtil plus an alpha reader; withAlpha and copyWithAlpha do the same thing.
 */
package unnamed;

/** Colors as some drawing code names them (see ColorUtil). */
public abstract class ColorValues {
    /** A vector path's default fill: black. */
    public static final long defaultColor = ColorUtil.BLACK;
    public static final long BLACK = ColorUtil.BLACK;

    /** The color's alpha, 0 to 1. */
    public static float alpha(long color) {
        // The unsigned shift brings the alpha byte down to the bottom, so a top byte of 0x80 gives
        // 128 / 255 ≈ 0.502.
        return ((color >>> 56) & 0xFF) / 255F;
    }

    public static long withAlpha(float alpha, long color) {
        return ColorUtil.withAlpha(alpha, color);
    }

    public static long copyWithAlpha(float alpha, long color) {
        return ColorUtil.withAlpha(alpha, color);
    }
}
