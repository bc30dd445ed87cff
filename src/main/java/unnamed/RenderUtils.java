/*
 * Converts a list of ColorUtil values into packed ARGB ints and wraps them, together with the x
 * range, in a GradientShader.
 */
package unnamed;

import java.util.List;

/** Brushes for draw lambdas. */
public final class RenderUtils {
    private RenderUtils() {
    }

    /** A horizontal gradient through colors (ColorUtil each) from startX to endX; the mask (defaults) changes nothing here. */
    public static GradientShader createColorStops(List colors, float startX, float endX, int mask) {
        int[] argb = new int[colors.size()];
        // The int array keeps the list order, and any element that is not a ColorUtil throws
        // ClassCastException.
        for (int i = 0; i < argb.length; i++) argb[i] = DividerRow.toArgb(((ColorUtil) colors.get(i)).value);
        return new GradientShader(argb, startX, endX);
    }
}
