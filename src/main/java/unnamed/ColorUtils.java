package unnamed;

/** Packed colors under the class name some screens call them by (see ColorUtil). */
public class ColorUtils extends ColorUtil {
    public ColorUtils(long value) {
        super(value);
    }
}
