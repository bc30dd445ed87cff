package unnamed;

/** A color (see ConstantsSource) and its helpers under the short name some screens use. */
public final class ne0 extends ConstantsSource {
    public static final long c = ColorUtil.BLACK, b = c;
    public static final long f = ColorUtil.TRANSPARENT;
    /** The stability marker that compiled code reads (always 0). */
    public static final int h = 0;

    /** The packed color (value, under the short name some charts read). */
    public final long a;

    public ne0(long value) {
        super(value);
        this.a = value;
    }

    public static long b(float alpha, long color) {
        return ColorUtil.withAlpha(alpha, color);
    }

    public static boolean c(long first, long second) {
        return first == second;
    }

    /** The color's components as text (red, green, blue, alpha from 0 to 1). */
    public static String i(long color) {
        return "Color(" + ((color >>> 48) & 0xFF) / 255F + ", " + ((color >>> 40) & 0xFF) / 255F + ", " + ((color >>> 32) & 0xFF) / 255F + ", "
                + ((color >>> 56) & 0xFF) / 255F + ", sRGB IEC61966-2.1)";
    }
}
