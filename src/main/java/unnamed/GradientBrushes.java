/*
 * Builds a RadialGradientBrush by splitting (stop, color) pairs into two parallel lists.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Pair;

/** A radial gradient from (stop, color) pairs (see RadialGradientBrush). */
public final class GradientBrushes {
    private GradientBrushes() {
    }

    public static RadialGradientBrush radialGradient(Pair[] colorStops, long center, float radius) {
        ArrayList colors = new ArrayList(colorStops.length);
        ArrayList stops = new ArrayList(colorStops.length);
        for (Pair stop : colorStops) {
            stops.add(stop.getFirst());
            // The pair's second must be a ConstantsSource or the cast throws; its value is wrapped
            // in a ColorUtil, and both lists keep the pairs' order, so index i of one matches
            // index i of the other.
            colors.add(new ColorUtil(((ConstantsSource) stop.getSecond()).value));
        }
        return new RadialGradientBrush(colors, stops, center, radius);
    }
}
