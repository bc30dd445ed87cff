/*
 * Radial gradient brush that turns its colors, optional stops, packed center and radius into an
 * Android RadialGradient for a given area size. Unspecified or infinite center coordinates and an
 * infinite radius are resolved against that size when the shader is created, so one brush adapts
 * to any area. equals, hashCode and toString cover the same four fields.
 */
package unnamed;

import android.graphics.RadialGradient;
import android.graphics.Shader;

import java.util.ArrayList;
import java.util.List;

public final class RadialGradientBrush extends ShaderBrush {
    public final List colors;
    public final List stops;
    /**
     * Packed with x in the upper 32 bits and y in the lower 32, each as float bits. The canonical
     * NaN pattern in both halves marks the center as unspecified.
     */
    public final long center;
    public final float radius;

    public RadialGradientBrush(List colors, ArrayList stops, long center, float radius) {
        this.colors = colors;
        this.stops = stops;
        this.center = center;
        this.radius = radius;
    }

    @Override
    public final Shader createShader(long size) {
        long center = this.center;
        float x;
        float y;

        // An unspecified center falls back to the middle of the area
        if ((0x7fffffff7fffffffL & center) == 0x7FC000007FC00000L) {
            long middle = FloatChecks.centerOf(size);
            x = Float.intBitsToFloat((int) (middle >> 32));
            y = Float.intBitsToFloat((int) (middle & 0xffffffffL));
        } else {
            int rawX = (int) (center >> 32);
            // A coordinate of positive infinity takes the area's own extent. For example, center
            // (Infinity, 10) in a 300 by 200 area resolves to (300, 10).
            x = Float.intBitsToFloat(Float.intBitsToFloat(rawX) == Float.POSITIVE_INFINITY ? (int) (size >> 32) : rawX);
            int rawY = (int) (center & 0xffffffffL);
            y = Float.intBitsToFloat(Float.intBitsToFloat(rawY) == Float.POSITIVE_INFINITY
                    ? (int) (size & 0xffffffffL) : rawY);
        }
        long resolvedCenter = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;

        // An infinite radius becomes half the smaller side, so a 300 by 200 area gives 100.
        float r = radius == Float.POSITIVE_INFINITY ? SizeUtils.minDimension(size) / 2.0f : radius;

        List colors = this.colors;
        List stops = this.stops;
        BorderStyle.checkStops(colors, stops);
        int colorSize = colors.size();
        int[] colorInts = new int[colorSize];
        for (int i = 0; i < colorSize; i++) {
            // Each entry must be a ColorUtil, and its value is converted to an ARGB int for the
            // Android shader.
            colorInts[i] = DividerRow.toArgb(((ColorUtil) colors.get(i)).value);
        }
        float[] positions = BorderStyle.toStopArray(stops, colors);

        Shader.TileMode tileMode = Shader.TileMode.CLAMP;
        return new RadialGradient(Float.intBitsToFloat((int) (resolvedCenter >> 32)), Float.intBitsToFloat((int) (resolvedCenter & 0xffffffffL)), r, colorInts, positions, tileMode);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RadialGradientBrush)) {
            return false;
        }
        RadialGradientBrush radialGradientBrush = (RadialGradientBrush) other;
        // The radius is compared with primitive !=, so a NaN radius makes two distinct brushes
        // unequal. Stops may be null on either side.
        if (!this.colors.equals(radialGradientBrush.colors) || !UiHelpers.nullSafeEquals(this.stops, radialGradientBrush.stops) || !Offset.equalsPacked(this.center, radialGradientBrush.center) || this.radius != radialGradientBrush.radius) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode1 = this.colors.hashCode() * 31;
        List list = this.stops;
        // A null stops list contributes 0 to the hash.
        int intValue = (hashCode1 + (list != null ? list.hashCode() : 0)) * 31;
        int withCenter = KeyedRowHelper.hashLong(this.center, intValue, 31);
        int withRadius = FloatUtil.hashFloat(this.radius, withCenter, 31);
        return Integer.hashCode(0) + withRadius;
    }

    @Override
    public final String toString() {
        long center = this.center;
        String str3 = "";
        String str = (0x7fffffff7fffffffL & center) != 0x7FC000007FC00000L ? "center=" + Offset.format(center) + ", " : str3;
        float f = this.radius;
        // The bit test passes only for finite values, so an infinite or NaN radius is left out of
        // the text.
        String str2 = (Float.floatToRawIntBits(f) & 0x7FFFFFFF) < 0x7f800000 ? "radius=" + f + ", " : str3;
        return "RadialGradient(colors=" + this.colors + ", stops=" + this.stops + ", " + str + str2 + "tileMode=Clamp)";
    }
}
