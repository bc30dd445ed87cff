package unnamed;

/** Colors from ARGB values, back to ARGB, and between two colors (packed as ColorUtil packs them). */
public abstract class DividerRow extends ColorUtil {
    /** A divider: a full-width rule, 1 dp high, in the outline colour. */
    public static void q(int changed, Composer composer) {
        BoxMeasure.HorizontalRule(BackgroundModifiers.background(SizeModifier.height(SizeModifier.fillMaxWidth(Modifier.INSTANCE, 1.0F), 1.0F),
                ColorTokens.outline, BorderStyle.Solid), composer, changed);
    }

    private DividerRow() {
        super(UNSPECIFIED);
    }

    public static long colorFromLong(long argb) {
        return fromArgb(argb);
    }

    public static long colorFrom(long argb) {
        return fromArgb(argb);
    }

    public static long colorOf(long argb) {
        return fromArgb(argb);
    }

    public static long fromInt(int argb) {
        return fromArgb(argb & 0xFFFFFFFFL);
    }

    public static long colorFromInt(int argb) {
        return fromInt(argb);
    }

    /** The ARGB value of color. */
    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }

    /** A color of red, green, blue and alpha (0 to 1); bit 3 of defaults makes it opaque. */
    public static long gradientColor(float red, float green, float blue, float alpha, int defaults) {
        float a = (defaults & 8) != 0 ? 1F : alpha;
        return fromArgb(((long) channel(a) << 24) | (channel(red) << 16) | (channel(green) << 8) | channel(blue));
    }

    /** The color fraction of the way from start to stop, channel by channel. */
    public static long lerp(long start, long stop, float fraction) {
        int from = toArgb(start);
        int to = toArgb(stop);
        long argb = 0L;
        for (int shift = 24; shift >= 0; shift -= 8) {
            int a = (from >>> shift) & 0xFF;
            int b = (to >>> shift) & 0xFF;
            argb |= (long) Math.round(a + (b - a) * fraction) << shift;
        }
        return fromArgb(argb);
    }

    private static int channel(float value) {
        return Math.round(Math.max(0F, Math.min(1F, value)) * 255F);
    }

    /** The node runs onClick on a click. */
    public static Modifier clickable(Modifier modifier, ClickAction onClick) {
        return ClickableHelper.clickable(modifier, true, null, null, onClick, 0);
    }
}
