/*
 * Adds to ColorUtil a fromArgb alias and a time formatter that is kept in the composer's
 * remembered slot.
 */
package unnamed;

/** Packed colors under the class name some screens call them by (see ColorUtil). */
public class ColorUtils extends ColorUtil {
    public static long fromArgbLong(long argb) {
        return fromArgb(argb);
    }

    /** The formatter of the particle card's observation times, remembered (the device's short time in its zone). */
    public static TimeFormatter rememberTimeFormatter(Composer composer) {
        Object remembered = composer.rememberedValue();
        // EMPTY means the slot was never written. In that case the formatter is built once, in the
        // short localized style and the system default zone, and stored. Later calls get the same
        // object back.
        if (remembered == ComposerEmptyMarker.EMPTY) {
            remembered = new TimeFormatter(java.time.format.DateTimeFormatter.ofLocalizedTime(java.time.format.FormatStyle.SHORT).withZone(java.time.ZoneId.systemDefault()));
            composer.updateRememberedValue(remembered);
        }
        return (TimeFormatter) remembered;
    }

    public ColorUtils(long value) {
        super(value);
    }
}
