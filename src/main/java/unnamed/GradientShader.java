/*
 * Wraps the platform LinearGradient as a left-to-right color ramp.
 */
package unnamed;

import android.graphics.LinearGradient;
import android.graphics.Shader;

/** A horizontal gradient from startX to endX through evenly spaced colors. */
public final class GradientShader extends LinearGradient {
    public GradientShader(int[] colors, float startX, float endX) {
        // Both y values are 0, so color changes only along x, and CLAMP repeats the edge colors
        // outside startX to endX.
        super(startX, 0f, endX, 0f, colors, null, Shader.TileMode.CLAMP);
    }
}
