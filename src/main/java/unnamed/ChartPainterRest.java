/*
 * Draws a bar series on a draw scope. Given a non-empty point list, it picks a vertical scale and
 * passes the points, a colour and a width to LayoutNodes.drawBars. The only constructor sets kind
 * to 1, so transform always takes the default branch and returns Unit.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Draw lambda with two modes picked by kind: 0 paints a segmented score bar with a marker, 1
 * paints bars.
 */
// ChartPainter's bars other than the score bar (0), which it holds; they need what the build does not
// hold.
public final class ChartPainterRest implements ValueTransform {
    public final int kind;
    public final List points;
    public final long duration;
    public final Object source;

    @Override
    public final Object transform(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.source;
        switch (kind) {
            default: {
                Float height = (Float) obj2;
                zf1 drawScope2 = (zf1) obj;
                List list4 = this.points;
                // An empty point list draws nothing, but transform still returns Unit.
                if (!list4.isEmpty()) {
                    // The points and ti1.f are joined into one list only to find the scale's
                    // maximum; the bars drawn come from list4 alone.
                    ArrayList concat = he0.H0(he0.u0(list4), he0.u0(ti1.f));
                    float floatValue;
                    if (height != null) {
                        floatValue = height.floatValue();
                    } else {
                        // Without an explicit height, the maximum of the points and ti1.f is used,
                        // or 1 when there is none.
                        Float f3 = he0.F0(concat);
                        floatValue = f3 != null ? f3.floatValue() : 1.0f;
                    }
                    // The scale is at least 1, which avoids division by zero and inflated bars for
                    // tiny values.
                    float max = Math.max(floatValue, 1.0f);
                    // The colour is duration at 0.95 alpha, and the last argument is 2.4 converted
                    // through drawScope2.B.
                    LayoutNodes.drawBars(drawScope2, list4, ColorUtil.withAlpha(0.95f, this.duration), max, drawScope2.B(2.4f));
                }
                return unit;
            }
        }
    }

    public ChartPainterRest(List list, Float f, long j) {
        this.kind = 1;
        this.points = list;
        this.source = f;
        this.duration = j;
    }
}
