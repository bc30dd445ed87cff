/*
 * Wraps one platform FontScaleConverter and forwards each conversion to it, in either direction.
 */
package unnamed;

import android.content.res.FontScaleConverter;

/** The platform's non-linear curve for one font scale, between sp and dp. */
public final class FontScaleCurve {
    private final FontScaleConverter converter;

    /**
     * Package-private, so instances come from this package, for example from
     * FontScaleCurves.curveFor.
     */
    FontScaleCurve(FontScaleConverter converter) {
        this.converter = converter;
    }

    public float toPx(float sp) {
        return converter.convertSpToDp(sp);
    }

    public float toSp(float dp) {
        return converter.convertDpToSp(dp);
    }
}
