/*
 * Draw transform that fills a horizontal band of the canvas with a gradient built from intervals.
 * The band runs from startFraction to endFraction of the canvas width and covers the full height.
 * Positions and sizes are packed two floats per long, with x or width in the high 32 bits,
 * matching packedSize.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

public final class LinearGradientBrush implements ValueTransform {
    public final float startFraction;
    public final float endFraction;
    public final List intervals;

    public LinearGradientBrush(float startFraction, float endFraction, List intervals) {
        this.startFraction = startFraction;
        this.endFraction = endFraction;
        this.intervals = intervals;
    }

    @Override
    public final Object transform(Object element) {
        DrawScope canvas = (DrawScope) element;
        // The packed size holds the width in the high 32 bits and the height in the low 32 bits
        float startX = Float.intBitsToFloat((int) (canvas.packedSize() >> 32)) * this.startFraction;
        float endX = Float.intBitsToFloat((int) (canvas.packedSize() >> 32)) * this.endFraction;
        // Nothing is drawn when the band is empty or reversed, for example with fractions 0.5 and
        // 0.5 or 0.8 and 0.2.
        if (endX > startX) {
            float centerY = Float.intBitsToFloat((int) (canvas.packedSize() & 0xffffffffL)) / 2.0f;
            GradientShader shader = RenderUtils.createColorStops(this.intervals, startX, endX, 8);
            // The top-left offset is (startX, 0).
            long topLeft = (long) Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(0.0f) & 0xffffffffL;
            float height = Float.intBitsToFloat((int) (canvas.packedSize() & 0xffffffffL));
            long width = Float.floatToRawIntBits(endX - startX);
            // The size is (endX - startX, full height); with width 200 and fractions 0.25 and
            // 0.75, startX is 50, endX is 150 and the band is 100 wide.
            long size = Float.floatToRawIntBits(height) & 0xffffffffL | width << 32;
            long radius = Float.floatToRawIntBits(centerY);
            // The last packed argument uses half the canvas height for both of its halves.
            DrawScope.drawBrush(canvas, shader, topLeft, size, Float.floatToRawIntBits(centerY) & 0xffffffffL | radius << 32, null, 240);
        }
        return Unit.INSTANCE;
    }
}
