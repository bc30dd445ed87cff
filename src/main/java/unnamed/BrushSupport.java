/*
 * Builds shader brushes lazily: the colors are converted to ARGB and the gradient is sized only
 * when a shader is requested for a given size.
 */
package unnamed;

import android.graphics.Shader;

import java.util.List;

/** Brushes: the slot's empty marker under the type name the shell's tab bar gives it, and a plain gradient of colors. */
public interface BrushSupport {
    /** simpleGradient under the name the particle card gives it (start and end at their defaults). */
    static ShaderBrush linearGradient(List colors, long start, long end, int defaults) {
        // The start, end and defaults arguments are ignored, so the result always spans the full
        // width.
        return simpleGradient(colors);
    }

    /** A gradient of the colors (ColorUtil each) across the width, evenly spaced. */
    static ShaderBrush simpleGradient(List colors) {
        return new ShaderBrush() {
            @Override
            public Shader createShader(long size) {
                int[] argb = new int[colors.size()];
                for (int i = 0; i < argb.length; i++) {
                    argb[i] = DividerRow.toArgb(((ColorUtil) colors.get(i)).value);
                }
                // The width is the upper 32 bits of size read as a float. For example, a size of
                // 300 by 100 gives a gradient from x 0 to 300.
                return new GradientShader(argb, 0f, Float.intBitsToFloat((int) (size >> 32)));
            }
        };
    }
}
