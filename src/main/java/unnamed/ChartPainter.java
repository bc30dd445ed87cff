/*
 * Draws a horizontal score bar into a DrawScope, taking width and height as the high and low
 * floats of drawScope.d(). It paints one colored segment per ScenarioScoring range, overlays in
 * the first and last palette colors at the outer sixths, thin ticks at each ScenarioScoring
 * weight, and a glowing circular marker whose x follows the progress StateValue. The constructor
 * sets kind 0 and stores the palette, a marker color and the progress state. transform derives
 * every position from the width and height and returns Unit.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/**
 * Draw lambda with two modes picked by kind: 0 paints a segmented score bar with a marker, 1
 * paints bars.
 */
// Here is 0 (as the default), the score bar with its marker; 1, the bars scaled with a list that no file
// gives values (ti1.f), is in ChartPainterRest.
public final class ChartPainter implements ValueTransform {
    public final int kind;
    /**
     * Palette of ConstantsSource colors; transform reads its first and last entries, so it must
     * not be empty.
     */
    public final List points;
    /**
     * Read as a color: the marker's fill and, at alpha 0.42, its glow.
     */
    public final long duration;
    public final Object source;

    public ChartPainter(long j, StateValue stateValue, List rangeColors) {
        this.kind = 0;
        this.points = rangeColors;
        this.duration = j;
        this.source = stateValue;
    }

    @Override
    public final Object transform(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.source;
        switch (kind) {
            default: {
                StateValue progress = (StateValue) obj2;
                DrawScope drawScope = (DrawScope) obj;
                // Half the bar height, f, is both the corner radius and the marker's vertical
                // center; a height of 40 gives f 20.
                float intBitsToFloat = Float.intBitsToFloat((int) (drawScope.d() & 4294967295L));
                float f = intBitsToFloat / 2.0f;
                // sizes and offsets are packed as two floats: x in the high bits, y in the low bits
                long cornerRadius = (((long) Float.floatToRawIntBits(f)) << 32) | (Float.floatToRawIntBits(f) & 4294967295L);
                ArrayList arrayList = ScenarioScoring.ranges;
                int size = arrayList.size();
                List list = this.points;
                for (int i = 0; i < size; i++) {
                    ScoreRange scoreRange = (ScoreRange) arrayList.get(i);
                    float start = scoreRange.start;
                    // The range index is clamped to 0..lastIndex, so with 4 colors a range index
                    // of 5 takes color 3.
                    long withAlpha = ColorUtil.withAlpha(0.92f, ((ConstantsSource) list.get(RouteUtils.coerceInInt(scoreRange.index, 0, CollectionsKt.getLastIndex(list)))).value);
                    // start and end are fractions of the width: with width 300, start 0.2 and end
                    // 0.5, the segment begins at x 60 and is 90 + 0.5 = 90.5 px wide.
                    long topLeft = (Float.floatToRawIntBits(0.0f) & 4294967295L) | (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.d() >> 32)) * start)) << 32);
                    float span = scoreRange.end - start;
                    long segmentSize = (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.d() >> 32)) * span + 0.5f)) << 32) | (Float.floatToRawIntBits(intBitsToFloat) & 4294967295L);
                    int rangeIndex = scoreRange.index;
                    long radius;
                    // Only range indices 0 and 5 get rounded corners; every other segment is drawn
                    // square.
                    if (rangeIndex != 0 && rangeIndex != 5) {
                        radius = 0L;
                    } else {
                        radius = cornerRadius;
                    }
                    drawScope.y(withAlpha, topLeft, segmentSize, radius);
                }
                // Left overlay: top-left (f, 0) and size (width/6 − f, height), so with width 300
                // and height 40 it spans x 20..50.
                long withAlpha2 = ColorUtil.withAlpha(0.92f, ((ConstantsSource) list.get(0)).value);
                long floatToRawIntBits4 = (((long) Float.floatToRawIntBits(f)) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L);
                float intBitsToFloat4 = Float.intBitsToFloat((int) (drawScope.d() >> 32)) / 6.0f;
                DrawScope.drawWithDefaults(drawScope, withAlpha2, floatToRawIntBits4, (Float.floatToRawIntBits(intBitsToFloat) & 4294967295L) | (((long) Float.floatToRawIntBits(intBitsToFloat4 - f)) << 32), 0.0f, 120);
                // Right overlay: it starts at 5·width/6 with the same size, so it ends f short of
                // the right edge (x 250..280 for that bar).
                long withAlpha3 = ColorUtil.withAlpha(0.92f, ((ConstantsSource) list.get(list.size() - 1)).value);
                float intBitsToFloat5 = Float.intBitsToFloat((int) (drawScope.d() >> 32)) * 5.0f;
                long floatToRawIntBits5 = Float.floatToRawIntBits(0.0f) & 4294967295L;
                float intBitsToFloat6 = Float.intBitsToFloat((int) (drawScope.d() >> 32)) / 6.0f;
                DrawScope.drawWithDefaults(drawScope, withAlpha3, floatToRawIntBits5 | (((long) Float.floatToRawIntBits(intBitsToFloat5 / 6.0f)) << 32), (Float.floatToRawIntBits(intBitsToFloat) & 4294967295L) | (((long) Float.floatToRawIntBits(intBitsToFloat6 - f)) << 32), 0.0f, 120);
                ArrayList arrayList2 = ScenarioScoring.weights;
                int size2 = arrayList2.size();
                // One tick per weight at x = width × weight, running the full height and
                // drawScope.B(1.0f) wide, in a fixed color at alpha 0.3.
                for (int i2 = 0; i2 < size2; i2++) {
                    float floatValue = ((Number) arrayList2.get(i2)).floatValue();
                    long withAlpha4 = ColorUtil.withAlpha(0.3f, DividerRow.colorFromLong(4278587659L));
                    long floatToRawIntBits6 = ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.d() >> 32)) * floatValue)) << 32;
                    long floatToRawIntBits7 = Float.floatToRawIntBits(0.0f) & 4294967295L;
                    DrawScope.drawWithDefaults(drawScope, withAlpha4, floatToRawIntBits6 | floatToRawIntBits7, (((long) Float.floatToRawIntBits(drawScope.B(1.0f))) << 32) | (Float.floatToRawIntBits(intBitsToFloat) & 4294967295L), 0.0f, 120);
                }
                float px = drawScope.B(5.5f);
                float intBitsToFloat7 = Float.intBitsToFloat((int) (drawScope.d() >> 32));
                // The clamp to [px, width − px] keeps the marker circle inside the bar: with width
                // 300 and px 5.5, progress 0 gives x 5.5 and progress 1 gives x 294.5.
                float coerceInFloat = RouteUtils.coerceInFloat(((Number) progress.getValue()).floatValue() * intBitsToFloat7, px, Float.intBitsToFloat((int) (drawScope.d() >> 32)) - px);
                long center = (((long) Float.floatToRawIntBits(coerceInFloat)) << 32) | (Float.floatToRawIntBits(f) & 4294967295L);
                // The glow fades from the marker color at alpha 0.42 to transparent over radius
                // 2.6 × px. It is drawn before the circles so they cover it.
                kotlin.Pair[] colorStops = new kotlin.Pair[2];
                Float valueOf = Float.valueOf(0.0f);
                long j3 = this.duration;
                ConstantsSource color = new ConstantsSource(ColorUtil.withAlpha(0.42f, j3));
                colorStops[0] = new kotlin.Pair(valueOf, color);
                Float valueOf2 = Float.valueOf(1.0f);
                ConstantsSource transparent = new ConstantsSource(ColorUtil.TRANSPARENT);
                colorStops[1] = new kotlin.Pair(valueOf2, transparent);
                float f2 = 2.6f * px;
                drawScope.Q(GradientBrushes.radialGradient(colorStops, center, f2), f2, center);
                // Draw order matters: dark outer ring, then the filled marker, then a thin dark
                // outline at radius px, each covering the one before.
                DrawScope.drawCircle(drawScope, ColorUtil.withAlpha(0.88f, ColorUtil.BLACK), drawScope.B(1.5f) + px, center, 0.0f, new Stroke(drawScope.B(4.0f), 0.0f, 0, 0, null, 30), 0, 104);
                DrawScope.drawCircle(drawScope, j3, px, center, 0.0f, null, 0, 120);
                DrawScope.drawCircle(drawScope, ColorUtil.withAlpha(0.92f, ColorUtil.BLACK), px, center, 0.0f, new Stroke(drawScope.B(2.0f), 0.0f, 0, 0, null, 30), 0, 104);
                return unit;
            }
        }
    }
}
