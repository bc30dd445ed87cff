/*
 * Prints a packed color's four bytes as fractions of 255.
 */
package unnamed;

/** A packed color as text. */
public final class ColorText {
    private ColorText() {
    }

    /** The color's components as text (red, green, blue, alpha from 0 to 1). */
    public static String format(long color) {
        // Red is read from bits 48–55, green 40–47, blue 32–39 and alpha 56–63, so a 0xFF byte
        // prints as 1.0.
        return "Color(" + ((color >>> 48) & 0xFF) / 255F + ", " + ((color >>> 40) & 0xFF) / 255F + ", " + ((color >>> 32) & 0xFF) / 255F + ", "
                + ((color >>> 56) & 0xFF) / 255F + ", sRGB IEC61966-2.1)";
    }
}
