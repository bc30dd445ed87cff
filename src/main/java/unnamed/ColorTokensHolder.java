/*
 * Forwards to ColorUtil.fromArgb, which keeps only the low 32 bits of argb and moves them into the
 * upper half.
 */
package unnamed;

/** Colors from their ARGB value. */
public abstract class ColorTokensHolder {
    public static long color(long argb) {
        return ColorUtil.fromArgb(argb);
    }
}
