/*
 * Draws a multi-series line chart into a ChartDrawScope as a sequence of layers. The first layer
 * is optional grid lines, followed by one path per series with a faint wide halo under a solid
 * stroke. Next come a vertical selection marker with a dot per series, then start and end labels
 * on rounded backgrounds, and last the axis labels. Each layer paints over the ones before it, so
 * the order of the blocks decides what shows on top. Vertical positions come from MapUtil.valueToY
 * and horizontal ones from MapUtil.indexToX, and every offset and size is packed into a long as
 * two floats.
 */
package unnamed;

import android.graphics.DashPathEffect;

import java.util.Iterator;
import java.util.List;

public final class LineChartPainter implements ValueTransform {
    public final boolean showGrid;
    /**
     * Each element must be a ValuePair of a SeriesKey and a List of nullable Double, one value per
     * x index, or the casts in transform fail.
     */
    public final java.util.ArrayList series;
    /**
     * Null draws no selection marker; any other value is clamped against the timestamp count of
     * chartData before it is used.
     */
    public final java.lang.Integer selectedIndex;
    public final boolean showLabels;
    public final java.lang.String endLabel;
    public final java.lang.String startLabel;
    public final unnamed.ChartTextMeasurer textMeasurer;
    public final unnamed.TextStyle textStyle;
    public final List labels;
    public final unnamed.RoomTrend chartData;

    public LineChartPainter(boolean showGrid, java.util.ArrayList series, java.lang.Integer selectedIndex, boolean showLabels, java.lang.String endLabel, java.lang.String startLabel, unnamed.ChartTextMeasurer textMeasurer, unnamed.TextStyle textStyle, List labels, unnamed.RoomTrend chartData) {
        super();
        this.showGrid = showGrid;
        this.series = series;
        this.selectedIndex = selectedIndex;
        this.showLabels = showLabels;
        this.endLabel = endLabel;
        this.startLabel = startLabel;
        this.textMeasurer = textMeasurer;
        this.textStyle = textStyle;
        this.labels = labels;
        this.chartData = chartData;
    }

    @Override
    public final Object transform(Object obj) {
        ChartDrawScope $this$drawWithContent = (ChartDrawScope) obj;
        if (this.showGrid) {
            long color$iv = ConstantsSource.withAlpha(0.14f, ConstantsSource.gridLineColor);
            Iterator gridIterator = unnamed.CollectionUtils.listOf(new java.lang.Float[]{Float.valueOf(0.0f), Float.valueOf(0.5f), Float.valueOf(1.0f)}).iterator();
            while (gridIterator.hasNext()) {
                float f$iv = ((java.lang.Number) gridIterator.next()).floatValue();
                // One horizontal line is drawn for each of the values 0, 0.5 and 1, spanning from
                // x 0 to the full width taken from the high half of getSize().
                float v = unnamed.MapUtil.valueToY($this$drawWithContent, f$iv);
                // Offsets and sizes are packed as x in the high 32 bits and y in the low 32 bits.
                ChartDrawScope.drawLine($this$drawWithContent, color$iv, (((long) java.lang.Float.floatToRawIntBits(0.0f)) << 32) | (((long) java.lang.Float.floatToRawIntBits(v)) & 4294967295L), (((long) java.lang.Float.floatToRawIntBits(java.lang.Float.intBitsToFloat((int) ($this$drawWithContent.getSize() >> 32)))) << 32) | (((long) java.lang.Float.floatToRawIntBits(v)) & 4294967295L), 1.0f, 0, null, 496);
            }
        }
        Iterator it = this.series.iterator();
        while (it.hasNext()) {
            unnamed.ValuePair pair = (unnamed.ValuePair) it.next();
            unnamed.SeriesKey key = (unnamed.SeriesKey) pair.first;
            java.util.List<java.lang.Double> points = (java.util.List<java.lang.Double>) pair.second;
            long color = unnamed.MapUtil.colorOf(key);
            boolean dashed = key.dashed;
            // The same base width is used by both passes of a series: the halo adds toPx(5) to it
            // and the solid line uses it as is.
            float stroke = $this$drawWithContent.toPx(2.0f);
            // A series with fewer than two values is skipped entirely, so it leaves no path and no
            // halo.
            if (points.size() >= 2) {
                LinePath path = PathFactory.create();
                // The path is built one index range at a time from the ranges that splitSegments
                // returns for this series.
                java.util.ArrayList segs = unnamed.BackgroundModifiers.splitSegments(points);
                Iterator it2 = segs.iterator();
                while (it2.hasNext()) {
                    unnamed.IndexRange intRange = (unnamed.IndexRange) it2.next();
                    Iterator it3 = intRange.iterator();
                    // The position counter restarts at 0 for each range, which is what makes the
                    // first index of every range use moveTo.
                    int pointIndex = 0;
                    while (true) {
                        unnamed.IndexIterator idx = (unnamed.IndexIterator) it3;
                        if (!idx.hasMore) {
                            break;
                        }
                        int idx2 = idx.nextInt();
                        int i = pointIndex;
                        int pointIndex2 = pointIndex + 1;
                        // The counter is negative only after wrapping past Integer.MAX_VALUE; that
                        // case goes to throwIndexOverflow.
                        if (i < 0) {
                            unnamed.CollectionUtils.throwIndexOverflow();
                            throw null;
                        }
                        Double value = points.get(idx2);
                        // A null value adds no vertex, but the counter still advances past it.
                        if (value != null) {
                            double n = value.doubleValue();
                            float f = (float) n;
                            // The x coordinate uses the index within the whole series and its full
                            // size, not the position within the range, so the ranges stay aligned
                            // on one axis.
                            long position = (((long) java.lang.Float.floatToRawIntBits(unnamed.MapUtil.indexToX($this$drawWithContent, idx2, points.size()))) << 32) | (((long) java.lang.Float.floatToRawIntBits(unnamed.MapUtil.valueToY($this$drawWithContent, f))) & 4294967295L);
                            // The first position of a range starts a new subpath; later positions
                            // extend it with lineTo.
                            if (i == 0) {
                                path.moveTo(java.lang.Float.intBitsToFloat((int) (position >> 32)), java.lang.Float.intBitsToFloat((int) (4294967295L & position)));
                            } else {
                                path.lineTo(java.lang.Float.intBitsToFloat((int) (position >> 32)), java.lang.Float.intBitsToFloat((int) (4294967295L & position)));
                            }
                        }
                        pointIndex = pointIndex2;
                    }
                }
                DashedStroke pathEffect = null;
                if (dashed) {
                    // A dashed series alternates toPx(5) on and toPx(3.5) off with phase 0, and
                    // the effect is shared by the halo and the line.
                    pathEffect = new DashedStroke(new DashPathEffect(new float[]{$this$drawWithContent.toPx(5.0f), $this$drawWithContent.toPx(3.5f)}, 0.0f));
                }
                DashedStroke strokeEffect = pathEffect;
                // The halo is drawn first at 22% alpha so that the solid line of the next call
                // lies over its centre.
                ChartDrawScope.drawPath($this$drawWithContent, path, unnamed.ConstantsSource.withAlpha(0.22f, color), 0.0f, new Stroke($this$drawWithContent.toPx(5.0f) + stroke, 0.0f, 1, 1, strokeEffect, 2), 52);
                ChartDrawScope.drawPath($this$drawWithContent, path, color, 0.0f, new Stroke(stroke, 0.0f, 1, 1, strokeEffect, 2), 52);
            }
        }
        if (this.selectedIndex != null) {
            int selectedIndex = this.selectedIndex.intValue();
            // The marker uses the timestamp count of chartData, not the length of any series, both
            // for clamping and for the x mapping.
            int count = this.chartData.timestamps.size();
            if (count > 0) {
                int clampedIndex = unnamed.RouteUtils.coerceInInt(selectedIndex, 0, count - 1);
                float x = unnamed.MapUtil.indexToX($this$drawWithContent, clampedIndex, count);
                // The marker line runs vertically at x from y 0 to the full height taken from the
                // low half of getSize().
                ChartDrawScope.drawLine($this$drawWithContent, unnamed.ConstantsSource.withAlpha(0.5f, unnamed.ColorTokens.selectionColor), (((long) java.lang.Float.floatToRawIntBits(x)) << 32) | (((long) java.lang.Float.floatToRawIntBits(0.0f)) & 4294967295L), (((long) java.lang.Float.floatToRawIntBits(x)) << 32) | (((long) java.lang.Float.floatToRawIntBits(java.lang.Float.intBitsToFloat((int) ($this$drawWithContent.getSize() & 4294967295L)))) & 4294967295L), $this$drawWithContent.toPx(1.0f), 0, null, 496);
                Iterator it4 = this.series.iterator();
                while (it4.hasNext()) {
                    unnamed.ValuePair pair2 = (unnamed.ValuePair) it4.next();
                    unnamed.SeriesKey key2 = (unnamed.SeriesKey) pair2.first;
                    // A series shorter than clampedIndex + 1, or one holding null there, yields
                    // null and gets the fallback ring.
                    java.lang.Double y = (java.lang.Double) unnamed.ListUtil.getOrNull((java.util.List) pair2.second, clampedIndex);
                    if (y != null) {
                        float yValue = unnamed.MapUtil.valueToY($this$drawWithContent, (float) y.doubleValue());
                        long center = (((long) java.lang.Float.floatToRawIntBits(x)) << 32) | (((long) java.lang.Float.floatToRawIntBits(yValue)) & 4294967295L);
                        // Two concentric circles mark the value: an outer one at 32% alpha with
                        // radius toPx(7) and a solid inner one with radius toPx(3.5).
                        ChartDrawScope.drawCircle($this$drawWithContent, unnamed.ConstantsSource.withAlpha(0.32f, unnamed.MapUtil.colorOf(key2)), $this$drawWithContent.toPx(7.0f), center, 0.0f, null, 0, 120);
                        ChartDrawScope.drawCircle($this$drawWithContent, unnamed.MapUtil.colorOf(key2), $this$drawWithContent.toPx(3.5f), center, 0.0f, null, 0, 120);
                    } else {
                        // With no value, a hollow ring with a toPx(1.5) outline is drawn at half
                        // the height, so the series is still marked at this x.
                        long color2 = unnamed.ConstantsSource.withAlpha(0.7f, unnamed.MapUtil.colorOf(key2));
                        float radius = $this$drawWithContent.toPx(3.5f);
                        float yValue2 = java.lang.Float.intBitsToFloat((int) ($this$drawWithContent.getSize() & 4294967295L)) / 2.0f;
                        ChartDrawScope.drawCircle($this$drawWithContent, color2, radius, (((long) java.lang.Float.floatToRawIntBits(x)) << 32) | (((long) java.lang.Float.floatToRawIntBits(yValue2)) & 4294967295L), 0.0f, new Stroke($this$drawWithContent.toPx(1.5f), 0.0f, 0, 0, null, 30), 0, 104);
                    }
                }
            }
        }
        if (this.showGrid || this.showLabels) {
            // Both labels are measured whenever showGrid or showLabels is set, even though the
            // axis labels below also need showGrid.
            unnamed.ChartData startLayout = unnamed.ChartTextMeasurer.measure(this.textMeasurer, this.startLabel, this.textStyle);
            unnamed.ChartData endLayout = unnamed.ChartTextMeasurer.measure(this.textMeasurer, this.endLabel, this.textStyle);
            long width = endLayout.size;
            float padding = $this$drawWithContent.toPx(3.0f);
            // startX is the vertical position: the label is centred on the y of value 1 using the
            // low half of its size as the height, and it is clamped at 0. Example: if valueToY
            // gives 4 and the height is 20, then 4 - 10 = -6, which becomes 0.
            float startX = unnamed.MapUtil.valueToY($this$drawWithContent, 1.0f) - (((int) (startLayout.size & 4294967295L)) / 2.0f);
            if (startX < 0.0f) {
                startX = 0.0f;
            }
            // Both labels sit toPx(3) from the left edge.
            long startPos = (((long) java.lang.Float.floatToRawIntBits(padding)) << 32) | (((long) java.lang.Float.floatToRawIntBits(startX)) & 4294967295L);
            float padding2 = $this$drawWithContent.toPx(3.0f);
            // The end label is centred on the y of value 0.
            float endX = unnamed.MapUtil.valueToY($this$drawWithContent, 0.0f) - (((int) (width & 4294967295L)) / 2.0f);
            // This keeps the bottom of the label inside the canvas. Example: a canvas height of
            // 200 and a label height of 20 cap endX at 180.
            float maxEndX = java.lang.Float.intBitsToFloat((int) ($this$drawWithContent.getSize() & 4294967295L)) - ((int) (width & 4294967295L));
            if (endX > maxEndX) {
                endX = maxEndX;
            }
            long endPos = (((long) java.lang.Float.floatToRawIntBits(padding2)) << 32) | (((long) java.lang.Float.floatToRawIntBits(endX)) & 4294967295L);
            Iterable $this$forEach$iv = unnamed.CollectionUtils.listOf(new unnamed.ValuePair[]{new unnamed.ValuePair(new unnamed.PackedOffset(startPos), startLayout), new unnamed.ValuePair(new unnamed.PackedOffset(endPos), endLayout)});
            for (Object element$iv : $this$forEach$iv) {
                unnamed.ValuePair pair3 = (unnamed.ValuePair) element$iv;
                long pos = ((unnamed.PackedOffset) pair3.first).packed;
                unnamed.ChartData layout = (unnamed.ChartData) pair3.second;
                long color3 = unnamed.ConstantsSource.withAlpha(0.7f, unnamed.ConstantsSource.labelBackgroundColor);
                // The background starts toPx(2) left of and toPx(1) above the text origin.
                float left = java.lang.Float.intBitsToFloat((int) (pos >> 32)) - $this$drawWithContent.toPx(2.0f);
                float top = java.lang.Float.intBitsToFloat((int) (pos & 4294967295L)) - $this$drawWithContent.toPx(1.0f);
                long topLeft = (((long) java.lang.Float.floatToRawIntBits(left)) << 32) | (((long) java.lang.Float.floatToRawIntBits(top)) & 4294967295L);
                float width2 = (int) (layout.size >> 32);
                // The background is toPx(4) wider and toPx(2) taller than the text, which gives a
                // margin of 2 on each side and 1 above and below.
                float width3 = $this$drawWithContent.toPx(4.0f) + width2;
                float height = (int) (layout.size & 4294967295L);
                float height2 = $this$drawWithContent.toPx(2.0f) + height;
                long rectSize = (((long) java.lang.Float.floatToRawIntBits(width3)) << 32) | (((long) java.lang.Float.floatToRawIntBits(height2)) & 4294967295L);
                float radiusX = $this$drawWithContent.toPx(3.0f);
                long cornerX = ((long) java.lang.Float.floatToRawIntBits(radiusX)) << 32;
                float radiusY = radiusX;
                // The corners use the same radius toPx(3) on both axes.
                $this$drawWithContent.drawRoundRect(color3, topLeft, rectSize, cornerX | (((long) java.lang.Float.floatToRawIntBits(radiusY)) & 4294967295L));
                ChartDrawScope $this$drawText$iv = $this$drawWithContent;
                // The text is drawn after its background so that the rectangle does not cover it.
                unnamed.ResultsKt.drawChartText($this$drawText$iv, layout, pos);
            }
        }
        if (this.showGrid) {
            // The axis labels are drawn only when the grid is shown, whatever showLabels holds.
            unnamed.ButtonRow.drawLabels($this$drawWithContent, this.labels, this.textMeasurer, this.textStyle);
        }
        return kotlin.Unit.INSTANCE;
    }
}
