/*
 * Value holder for three packed colors, start and end positions, optional float stops and a shader
 * tile mode, compared and hashed by content.
 */
package unnamed;

import android.graphics.Shader;

import java.util.Arrays;

public final class ShadowStyle {
    public final long firstColor;
    public final long secondColor;
    public final long start;
    public final long end;
    public final long thirdColor;
    public final float[] stops;
    public final Shader.TileMode mode;

    /**
     * The stops array reference is stored as given.
     */
    public ShadowStyle(long firstColor, long secondColor, long start, long end, long thirdColor, float[] stops, Shader.TileMode mode) {
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.start = start;
        this.end = end;
        this.thirdColor = thirdColor;
        this.stops = stops;
        this.mode = mode;
    }

    @Override
    public final boolean equals(Object o) {
        ShadowStyle shadowStyle;
        float[] stops;
        float[] otherStops;
        if (this == o) {
            return true;
        }
        // Equality requires the exact class and agreement on all seven fields. Start and end
        // compare through IntOffset.areEqual, and null stops equal only null stops.
        if (o != null && ShadowStyle.class == o.getClass()) {
            shadowStyle = (ShadowStyle) o;
            stops = this.stops;
            otherStops = shadowStyle.stops;
            // The stops arrays are compared by content. Two distinct arrays
            // with the same contents are therefore equal.
            if (this.firstColor == shadowStyle.firstColor && this.secondColor == shadowStyle.secondColor && this.thirdColor == shadowStyle.thirdColor && IntOffset.areEqual(this.start, shadowStyle.start) && IntOffset.areEqual(this.end, shadowStyle.end) && (stops == null ? otherStops == null : otherStops != null && Arrays.equals(stops, otherStops)) && this.mode == shadowStyle.mode) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The colors and positions are folded in the order firstColor, secondColor, thirdColor,
        // start, end, using mixHash with multiplier 31. The content hash of stops is added next (0
        // when null), and the sum is multiplied by 31 and added to the tile mode hash. Hashing
        // stops by content matches the content comparison in equals.
        int hashCode = Long.hashCode(this.firstColor) * 31;
        long second = this.secondColor;
        long third = this.thirdColor;
        long startValue = this.start;
        long endValue = this.end;
        float[] stops = this.stops;
        return this.mode.hashCode() + (((KeyedRowHelper.mixHash(endValue, KeyedRowHelper.mixHash(startValue, KeyedRowHelper.mixHash(third, KeyedRowHelper.mixHash(second, hashCode, 31), 31), 31), 31) + (stops != null ? Arrays.hashCode(stops) : 0)) * 31));
    }
}
