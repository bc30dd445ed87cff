/*
 * Builds platform radial shaders from stops that pair an offset with a color.
 */
package unnamed;

import android.graphics.RadialGradient;
import android.graphics.Shader;

/** Gradient brushes for drawing. */
public final class Gradients {
    private Gradients() {
    }

    /** A radial gradient around center out to radius; each stop pairs an offset (0 to 1) with its color (a ConstantsSource). */
    public static Shader createGradient(ErrorCodeEntry[] stops, long center, float radius) {
        int[] colors = new int[stops.length];
        float[] offsets = new float[stops.length];
        // Offset and color are written at the same index, so stop i's offset lines up with its
        // color; each first must be a Number and each second a ConstantsSource, or the casts
        // throw.
        for (int i = 0; i < stops.length; i++) {
            offsets[i] = ((Number) stops[i].first).floatValue();
            colors[i] = DividerRow.toArgb(((ConstantsSource) stops[i].second).value);
        }
        // DrawScope.x and DrawScope.y split the packed center into the two coordinates the
        // platform shader takes.
        return new RadialGradient(DrawScope.x(center), DrawScope.y(center), radius, colors, offsets, Shader.TileMode.CLAMP);
    }
}
