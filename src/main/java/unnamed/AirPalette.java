/*
 * Static constants computed once when the class loads. goodColor is ColorTokens.aqiGood, and
 * surfaceColor is ColorTokens.d at 8% alpha.
 */
package unnamed;

/** The air card's palette: the good colour of its value (at goodLevel or below), and the surface of its provider chip. */
public abstract class AirPalette {
    /** The highest count that still shows the value in goodColor. */
    public static final int goodLevel = 2;
    public static final long goodColor = ColorTokens.aqiGood;
    public static final long surfaceColor = ColorUtil.withAlpha(0.08F, ColorTokens.d);
}
