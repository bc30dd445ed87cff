/*
 * Builds an anti-aliased Paint from a style and returns it together with the text and the text's
 * rounded-up pixel size.
 */
package unnamed;

import android.graphics.Paint;

/** Measures a chart's texts at a density: the style's font size (12sp where it has none) and colour. */
public final class ChartTextMeasurer {
    public final Density density;

    public ChartTextMeasurer(Density density) {
        this.density = density;
    }

    public static ChartData measure(ChartTextMeasurer measurer, String text, TextStyle style) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        float size = measurer.density.spToScaledPx(style.fontSize);
        // A NaN or non-positive scaled size falls back to 12 converted through dpToPx.
        paint.setTextSize(Float.isNaN(size) || size <= 0F ? measurer.density.dpToPx(12F) : size);
        paint.setColor(DividerRow.toArgb(style.color));
        Paint.FontMetrics metrics = paint.getFontMetrics();
        long width = (long) Math.ceil(paint.measureText(text));
        long height = (long) Math.ceil(metrics.descent - metrics.ascent);
        // Width goes in the high 32 bits and height in the low 32 bits; a 40 by 15 text packs as
        // (40L << 32) | 15.
        return new ChartData(text, paint, width << 32 | height);
    }
}
