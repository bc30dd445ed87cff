package unnamed;

import java.util.ArrayList;

import kotlin.Pair;

/** A radial gradient from (stop, color) pairs under the short name some charts use (see RadialGradientBrush). */
public final class rv {
    private rv() {
    }

    public static RadialGradientBrush y(Pair[] colorStops, long center, float radius) {
        ArrayList colors = new ArrayList(colorStops.length);
        ArrayList stops = new ArrayList(colorStops.length);
        for (Pair stop : colorStops) {
            stops.add(stop.getFirst());
            colors.add(new ColorUtil(((ConstantsSource) stop.getSecond()).value));
        }
        return new RadialGradientBrush(colors, stops, center, radius);
    }
}
