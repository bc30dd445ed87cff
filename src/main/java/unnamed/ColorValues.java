package unnamed;

/** Colors as some drawing code names them (see ColorUtil). */
public abstract class ColorValues {
    /** A vector path's default fill: black. */
    public static final long defaultColor = ColorUtil.BLACK;

    public static long copyWithAlpha(float alpha, long color) {
        return ColorUtil.withAlpha(alpha, color);
    }
}
