/*
 * Adds nothing to DrawScope; its constructor passes canvas, packed size, density and font scale
 * straight through.
 */
package unnamed;

import android.graphics.Canvas;

/** The draw scope of a chart's drawing (LineChartPainter), which names DrawScope so. */
public class ChartDrawScope extends DrawScope {
    public ChartDrawScope(Canvas canvas, long size, float density, float fontScale) {
        super(canvas, size, density, fontScale);
    }
}
