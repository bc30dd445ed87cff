/*
 * Wraps a scheme's colors as longs; the array passed in is kept, not copied.
 */
package unnamed;

/** A color scheme: its colors in the order of the theme's color slots. */
public final class ThemeSource {
    public final long[] colors;

    public ThemeSource(long[] colors) {
        this.colors = colors;
    }
}
