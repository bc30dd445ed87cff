/*
 * Converts between pixels, dp and sp for a given density and font scale. dp and px scale linearly
 * by getDensity(). Sizes are two floats packed into one long, with the width in the high 32 bits,
 * and the packed unspecified value passes through unchanged. sp conversions are linear below font
 * scale 1.03 and otherwise use a FontScaleCurve when FontScaleCurves has one for the current
 * scale.
 */
package unnamed;

// 9205357640488583168L is the packed "unspecified" size; 4294967296L is the raw Sp unit type.
public interface Density {
    float getDensity();
    float getFontScale();

    default float pxToDp(float px) { return px / getDensity(); }
    default float dpToPx(float dp) { return dp * getDensity(); }

    default float intPxToDp(int px) { return px / getDensity(); }
    default long toPxSize(long size) {
        if (size == 9205357640488583168L) return 9205357640488583168L;
        float w = DpSize2.getXDp(size); float h = DpSize2.getYDp(size);
        float wPx = dpToPx(w); float hPx = dpToPx(h);
        // For example, density 2 and a 10×20 dp size give 20×40 px, packed as the raw float bits
        // of 20 in the high half and 40 in the low half.
        return (long) Float.floatToRawIntBits(wPx) << 32 | Float.floatToRawIntBits(hPx) & 0xffffffffL;
    }
    default long toDpSize(long size) {
        if (size == 9205357640488583168L) return 9205357640488583168L;
        float w = Float.intBitsToFloat((int) (size >> 32)); float h = Float.intBitsToFloat((int) (size & 0xffffffffL));
        return ComposeRuntimeHelper.packTwoFloats(pxToDp(w), pxToDp(h));
    }

    default int dpToRoundedPx(float dp) {
        float px = dpToPx(dp);
        // Infinite results clamp to Integer.MAX_VALUE. Otherwise Math.round rounds half up, so 1.5
        // dp at density 3 gives 4.5 and then 5.
        if (Float.isInfinite(px)) return Integer.MAX_VALUE;
        return Math.round(px);
    }

    default int roundToPx(float dp) { return dpToRoundedPx(dp); }

    default float spToPx(long sp) {
        // A non-Sp unit only triggers a warning; the conversion still proceeds with the raw value.
        if (!TextUnit2.isSame(TextUnit.getUnitType(sp), 4294967296L)) {
            Checks.warn("Only Sp can convert to Px");
        }
        final float[] fontScaleThresholds_ = FontScaleCurves.curves;
        // Return the linear scaling when curve does not provide scaling

        if (!(getFontScale() >= 1.03f)) return TextUnit.getValue(sp) * getFontScale();
        // At font scale 1.2 with a curve, 14 sp maps through curve.toPx instead of 14 × 1.2.
        // Without a curve it falls back to the linear product.
        final FontScaleCurve curve = FontScaleCurves.curveFor(getFontScale());
        if (curve == null) return TextUnit.getValue(sp) * getFontScale();
        else return curve.toPx(TextUnit.getValue(sp));
    }

    default float spToScaledPx(long sp) {
        if (!TextUnit2.isSame(TextUnit.getUnitType(sp), 4294967296L)) {
            Checks.warn("Only Sp can convert to Px");
        }

        return dpToPx(spToPx(sp));
    }

    default long pxToSp(float px) { return dpToSp(pxToDp(px)); }

    default long dpToSp(float dp) {
        float px;
        final float[] fontScaleThresholds_ = FontScaleCurves.curves;

        // Return the linear scaling when curve does not provide scaling
        if (!(getFontScale() >= 1.03f)) px = dp / getFontScale();
        else {
            final FontScaleCurve curve = FontScaleCurves.curveFor(getFontScale());
            if (curve == null) px = dp / getFontScale();
            else px = curve.toSp(dp);
        }

        return HomeUiHelpers.packFloatWithBits(px, 4294967296L);
    }
}
