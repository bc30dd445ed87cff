package unnamed;

/** Packed colors under the class name some screens call them by (see ColorUtil). */
public class ColorUtils extends ColorUtil {
    public static long fromArgbLong(long argb) {
        return fromArgb(argb);
    }

    public ColorUtils(long value) {
        super(value);
    }
}
