/*
 * Looks up the platform's font scale converter for a given scale and wraps it, giving null where
 * none applies.
 */
package unnamed;

import android.content.res.FontScaleConverter;
import android.os.Build;

/** Non-linear font scaling: the platform's curves, from Android 14 on. */
public final class FontScaleCurves {
    /** The font scales the platform has curves for. */
    public static final float[] curves = {1.15f, 1.3f, 1.5f, 1.8f, 2f};

    private FontScaleCurves() {
    }

    /** The curve for fontScale, or null where the platform gives none (scaling is then linear). */
    public static FontScaleCurve curveFor(float fontScale) {
        // FontScaleConverter exists only from API 34 on, so older versions return before touching
        // it.
        if (Build.VERSION.SDK_INT < 34) return null;
        FontScaleConverter converter = FontScaleConverter.forScale(fontScale);
        return converter == null ? null : new FontScaleCurve(converter);
    }
}
