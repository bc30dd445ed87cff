/*
 * Draws a chart onto a DrawScope in a fixed layer order: optional bands, a 9-by-4 grid, an
 * optional dashed target line, the primary and label series, point dots, text labels, a title
 * badge at the model's marker, a selected-index highlight and a trailing title. Every position
 * comes from ButtonRow.toX or toY and is handed to the drawing calls as a packed long. Two enum
 * modes choose the label and highlight styles, and an unexpected ordinal in either logs and stops
 * drawing early.
 */
package unnamed;

import android.graphics.DashPathEffect;

import kotlin.Unit;

import java.util.Collection;
import java.util.List;

public final class ChartRenderer implements ValueTransform {
    /**
     * When true, each model band becomes a full-width bar drawn before everything else.
     */
    public final boolean showBands;
    public final ChartModel model;
    /**
     * Band colours, picked by band index clamped into this list's range.
     */
    public final List values;
    /**
     * Used only as the alpha that withAlpha applies to band colours.
     */
    public final float lineWidth;
    public final boolean showTarget;
    /**
     * Stroke width, passed through toPx, of the label series line.
     */
    public final float offset;
    public final boolean showAxis;
    public final boolean showLabels;
    /**
     * Ordinal 0 keeps marker labels inside the canvas and ordinal 1 centres them on their line;
     * any other ordinal ends drawing.
     */
    public final LabelMode labelMode;
    public final ChartTextMeasurer textMeasurer;
    public final TextStyle textStyle;
    /**
     * Badge text; null skips the badge.
     */
    public final String title;
    /**
     * Index to highlight; null means no selection.
     */
    public final Integer selectedIndex;
    public final boolean showMarkers;
    public final TextStyle titleStyle;
    /**
     * Ordinal 0 puts a halo dot at the selected value and ordinal 1 puts a glow dot near the top;
     * others end drawing.
     */
    public final MarkerMode markerMode;
    public final long tint;

    public ChartRenderer(boolean showBands, ChartModel model, List values, float lineWidth, boolean showTarget, float offset, boolean showAxis, boolean showLabels, LabelMode labelMode, ChartTextMeasurer textMeasurer, TextStyle textStyle, String title, Integer selectedIndex, boolean showMarkers, TextStyle titleStyle, MarkerMode markerMode, long tint) {
        this.showBands = showBands;
        this.model = model;
        this.values = values;
        this.lineWidth = lineWidth;
        this.showTarget = showTarget;
        this.offset = offset;
        this.showAxis = showAxis;
        this.showLabels = showLabels;
        this.labelMode = labelMode;
        this.textMeasurer = textMeasurer;
        this.textStyle = textStyle;
        this.title = title;
        this.selectedIndex = selectedIndex;
        this.showMarkers = showMarkers;
        this.titleStyle = titleStyle;
        this.markerMode = markerMode;
        this.tint = tint;
    }

    // Points and sizes are packed as (x float bits << 32) | (y float bits).
    @Override // unnamed.ValueTransform
    public final Object transform(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        drawScope.getClass();
        if (this.showBands) {
            // Each bar spans the full width, with its top at toY(startValue) and its height equal
            // to toY(endValue) minus that top.
            for (ChartBand band : (List<ChartBand>) this.model.bands) {
                float top = ButtonRow.toY(drawScope, band.startValue);
                float height = ButtonRow.toY(drawScope, band.endValue) - top;
                // When the end maps above the start, the height is negative and is floored to 0.
                if (height < 0.0f) {
                    height = 0.0f;
                }
                List list = this.values;
                // band.index is clamped into [0, last index of values], so index 7 with 3 colours
                // uses entry 2 and -1 uses entry 0.
                DrawTarget.drawBar$default(drawScope, ConstantsSource.withAlpha(this.lineWidth, ((ConstantsSource) list.get(RouteUtils.coerceInInt(band.index, 0, ChannelLookup.getLastIndex(list)))).value), (((long) Float.floatToRawIntBits(0.0f)) << 32) | (Float.floatToRawIntBits(top) & 4294967295L), (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.getSize() >> 32)))) << 32) | (Float.floatToRawIntBits(height) & 4294967295L), 0.0f, 120);
            }
        }
        long gridColor = ConstantsSource.withAlpha(0.045f, ConstantsSource.gridColor);
        // i runs from 1 to 8, giving 8 interior vertical lines that split the width into 9
        // columns. With a width of 900 they sit at 100, 200 … 800, and the edges get no line.
        for (int i = 1; i < 9; i++) {
            float x = (Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) * i) / 9.0f;
            DrawTarget.drawLine$default(drawScope, gridColor, (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L), (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L))) & 4294967295L), 1.0f, 0, null, 496);
        }
        // Three horizontal lines at quarter heights; a height of 200 gives y = 50, 100 and 150.
        for (int i = 1; i < 4; i++) {
            float y = (Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)) * i) / 4.0f;
            DrawTarget.drawLine$default(drawScope, gridColor, (((long) Float.floatToRawIntBits(0.0f)) << 32) | (Float.floatToRawIntBits(y) & 4294967295L), (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.getSize() >> 32)))) << 32) | (Float.floatToRawIntBits(y) & 4294967295L), 1.0f, 0, null, 496);
        }
        if (this.showTarget) {
            // A null currentValue skips the target line even when showTarget is set.
            Number number = this.model.currentValue;
            if (number != null) {
                float targetY = ButtonRow.toY(drawScope, number.floatValue());
                long targetColor = ConstantsSource.withAlpha(0.64f, ColorTokens.highlight);
                long start = (((long) Float.floatToRawIntBits(0.0f)) << 32) | (Float.floatToRawIntBits(targetY) & 4294967295L);
                long end = (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.getSize() >> 32)))) << 32) | (Float.floatToRawIntBits(targetY) & 4294967295L);
                float strokeWidth = drawScope.toPx(1.0f);
                // The dash pattern is 5 units on and 4 off, converted with toPx like the 1-unit
                // stroke.
                float[] intervals = {drawScope.toPx(5.0f), drawScope.toPx(4.0f)};
                DrawTarget.drawLine$default(drawScope, targetColor, start, end, strokeWidth, 0, new DashedStroke(new DashPathEffect(intervals, 0.0f)), 464);
            }
        }
        Collection primary = this.model.primary;
        List labels = this.model.labels;
        ChartValueAxis axis = this.model.axis;
        Iterable markers = this.model.markers;
        // The primary series is drawn only when non-empty, at alpha 0.42 of the axis colour with a
        // 2-unit stroke.
        if (!primary.isEmpty()) {
            ButtonRow.drawSeries(drawScope, this.model.primary, axis, ConstantsSource.withAlpha(0.42f, ColorTokens.axis), drawScope.toPx(2.0f), false);
        }
        // The label series is always drawn, after the primary one so it sits on top.
        ButtonRow.drawSeries(drawScope, labels, axis, this.model.secondaryColor, drawScope.toPx(this.offset), true);
        if (this.showAxis) {
            // With fewer than 2 points, a non-null first value gets one 3-unit dot placed with
            // toX(0, 1); an empty list draws no dot.
            if (labels.size() < 2) {
                Double first = (Double) ListUtil.firstOrNull(labels);
                if (first != null) {
                    double value = first.doubleValue();
                    long dotColor = ColorTokens.accent;
                    float radius = drawScope.toPx(3.0f);
                    float x = ButtonRow.toX(drawScope, 0, 1);
                    float y = ButtonRow.toY(drawScope, axis.normalize(value));
                    DrawTarget.drawDot$default(drawScope, dotColor, radius, (Float.floatToRawIntBits(y) & 4294967295L) | (((long) Float.floatToRawIntBits(x)) << 32), 0.0f, null, 0, 120);
                }
            } else {
                int index = 0;
                for (Object item : labels) {
                    int next = index + 1;
                    // index only goes negative after int overflow, and that case is routed to
                    // throwIndexOverflow.
                    if (index < 0) {
                        ChannelLookup.throwIndexOverflow();
                        throw null;
                    }
                    Double point = (Double) item;
                    // Null entries keep their x slot but get no dot.
                    if (point != null) {
                        long dotColor = ColorTokens.accent;
                        float radius = drawScope.toPx(2.5f);
                        float x = ButtonRow.toX(drawScope, index, labels.size());
                        float y = ButtonRow.toY(drawScope, axis.normalize(point));
                        DrawTarget.drawDot$default(drawScope, dotColor, radius, (Float.floatToRawIntBits(y) & 4294967295L) | (((long) Float.floatToRawIntBits(x)) << 32), 0.0f, null, 0, 120);
                    }
                    index = next;
                }
            }
        }
        if (this.showLabels) {
            int ordinal = this.labelMode.ordinal();
            if (ordinal != 0) {
                // Any ordinal past 1 logs and returns null, so the badge, selection and trailing
                // title are not drawn.
                if (ordinal != 1) {
                    Logger2.logUnreachable();
                    return null;
                }
                // Ordinal 1 places each label 4 units from the left, centred vertically on its
                // line and left unclamped.
                for (ChartPoint point : (Iterable<ChartPoint>) markers) {
                    ChartData measured = ChartTextMeasurer.measure(this.textMeasurer, point.label, this.textStyle);
                    float x = drawScope.toPx(4.0f);
                    // measured.size holds an integer width in its high 32 bits and an integer
                    // height in its low 32 bits, not float bits. So a height of 20 at y 100 puts
                    // the text top at 90.
                    float y = ButtonRow.toY(drawScope, point.value) - (((int) (4294967295L & measured.size)) / 2.0f);
                    ResultsKt.drawChartText(drawScope, measured, (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(y) & 4294967295L));
                }
            } else {
                for (ChartPoint point : (Iterable<ChartPoint>) markers) {
                    String label = point.label;
                    float value = point.value;
                    ChartData measured = ChartTextMeasurer.measure(this.textMeasurer, label, this.textStyle);
                    long textSize = measured.size;
                    float y = ButtonRow.toY(drawScope, value);
                    // The topmost label goes below its line, the bottommost above it, the rest are centred.
                    float top;
                    // With a text height of 20 and toPx(1) = 1, a value of 1.0 whose y is 0 gives
                    // a top of 1. A value of 0.0 whose y is 200 gives 200 − 20 − 1 = 179, and a
                    // value of 0.5 at y 100 gives 90.
                    if (value >= 0.99f) {
                        top = drawScope.toPx(1.0f) + y;
                    } else {
                        float shift;
                        if (value <= 0.01f) {
                            y -= (float) (int) (4294967295L & textSize);
                            shift = drawScope.toPx(1.0f);
                        } else {
                            shift = ((int) (4294967295L & textSize)) / 2.0f;
                        }
                        top = y - shift;
                    }
                    // maxTop is the lowest top that keeps the text on the canvas (200 − 20 = 180).
                    // Text taller than the canvas would make it negative, so it is floored to 0
                    // and such labels pin to the top.
                    float maxTop = Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)) - ((int) (4294967295L & textSize));
                    if (maxTop < 0.0f) {
                        maxTop = 0.0f;
                    }
                    // A top of 190 becomes 180, and −5 becomes 0.
                    float clampedTop = RouteUtils.coerceInFloat(top, 0.0f, maxTop);
                    ResultsKt.drawChartText(drawScope, measured, (((long) Float.floatToRawIntBits(drawScope.toPx(4.0f))) << 32) | (Float.floatToRawIntBits(clampedTop) & 4294967295L));
                }
            }
        }
        String title = this.title;
        if (title != null) {
            ChartMarker chartMarker = this.model.marker;
            if (chartMarker != null) {
                // The badge needs the marker index to be a valid position in labels; otherwise it
                // is skipped silently.
                int size = labels.size();
                int index = chartMarker.index;
                if (index >= 0 && index < size) {
                    float markerX = ButtonRow.toX(drawScope, index, labels.size());
                    float markerY = ButtonRow.toY(drawScope, axis.normalize(chartMarker.value));
                    long markerPoint = (((long) Float.floatToRawIntBits(markerX)) << 32) | (Float.floatToRawIntBits(markerY) & 4294967295L);
                    // The guide line runs 18 units above and 18 below the marker point.
                    float halfLength = drawScope.toPx(18.0f);
                    long labelColor = ColorTokens.label;
                    long lineColor = ConstantsSource.withAlpha(0.46f, labelColor);
                    float pointX = Float.intBitsToFloat((int) (markerPoint >> 32));
                    float pointY = Float.intBitsToFloat((int) (markerPoint & 4294967295L));
                    DrawTarget.drawLine$default(drawScope, lineColor, (((long) Float.floatToRawIntBits(pointX)) << 32) | (Float.floatToRawIntBits(pointY - halfLength) & 4294967295L), (((long) Float.floatToRawIntBits(pointX)) << 32) | (Float.floatToRawIntBits(pointY + halfLength) & 4294967295L), drawScope.toPx(1.0f), 0, null, 496);
                    float badgeWidth = drawScope.toPx(36.0f);
                    float badgeHeight = drawScope.toPx(17.0f);
                    // The badge is 36 by 17 units, centred on x, and spans from y − 27 to y − 10,
                    // covering the guide line's upper end. At 1 px per unit, the point (10, 50)
                    // gives left −8, floored to 0, and top 23.
                    float left = pointX - (badgeWidth / 2.0f);
                    float badgeLeft = left < 0.0f ? 0.0f : left;
                    float top = pointY - drawScope.toPx(27.0f);
                    float badgeTop = top < 0.0f ? 0.0f : top;
                    long topLeft = (((long) Float.floatToRawIntBits(badgeLeft)) << 32) | (Float.floatToRawIntBits(badgeTop) & 4294967295L);
                    long badgeColor = ConstantsSource.withAlpha(0.22f, labelColor);
                    long badgeSize = (((long) Float.floatToRawIntBits(badgeWidth)) << 32) | (Float.floatToRawIntBits(badgeHeight) & 4294967295L);
                    float cornerRadius = drawScope.toPx(8.0f);
                    // Both corner radii are 8 units, packed as the x and y of one long.
                    drawScope.drawRect(badgeColor, topLeft, badgeSize, (Float.floatToRawIntBits(cornerRadius) & 4294967295L) | (((long) Float.floatToRawIntBits(cornerRadius)) << 32));
                    ChartData measured = ChartTextMeasurer.measure(this.textMeasurer, title, this.titleStyle);
                    long textSize = measured.size;
                    // The title is centred in the badge. A badge width of 36 with a text width of
                    // 20 puts the text 8 units right of the badge's left edge.
                    float textX = ((badgeWidth - ((int) (textSize >> 32))) / 2.0f) + Float.intBitsToFloat((int) (topLeft >> 32));
                    float textY = ((badgeHeight - ((int) (textSize & 4294967295L))) / 2.0f) + Float.intBitsToFloat((int) (topLeft & 4294967295L));
                    ResultsKt.drawChartText(drawScope, measured, (Float.floatToRawIntBits(textY) & 4294967295L) | (((long) Float.floatToRawIntBits(textX)) << 32));
                }
            }
        }
        Number selected = this.selectedIndex;
        if (selected != null) {
            // The index is clamped into [0, size − 1], so 12 with 5 points becomes 4 and −3
            // becomes 0. An empty label list draws nothing in either mode.
            int intValue = selected.intValue();
            int markerOrdinal = this.markerMode.ordinal();
            long tint = this.tint;
            if (markerOrdinal != 0) {
                if (markerOrdinal != 1) {
                    Logger2.logUnreachable();
                    return null;
                }
                if (!labels.isEmpty()) {
                    float x = ButtonRow.toX(drawScope, RouteUtils.coerceInInt(intValue, 0, labels.size() - 1), labels.size());
                    long lineColor = ConstantsSource.withAlpha(0.58f, tint);
                    long start = (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L);
                    float height = Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L));
                    DrawTarget.drawLine$default(drawScope, lineColor, start, (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(height) & 4294967295L), drawScope.toPx(1.0f), 0, null, 496);
                    float radius = drawScope.toPx(3.5f);
                    // The centre sits 3 units plus the radius below the top, so the 3.5-unit dot's
                    // upper edge is 3 units down, whatever the point's value.
                    float centerY = drawScope.toPx(3.0f) + radius;
                    long center = (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(centerY) & 4294967295L);
                    float glowRadius = drawScope.toPx(10.0f);
                    // The glow fades from the tint at alpha 0.45 to the fallback colour over 10
                    // units. It is drawn before the solid dot so the dot lands on top.
                    ConstantsSource[] colors = new ConstantsSource[2];
                    colors[0] = new ConstantsSource(ConstantsSource.withAlpha(0.45f, tint));
                    colors[1] = new ConstantsSource(ConstantsSource.fallback);
                    List colorList = ChannelLookup.listOf(colors);
                    drawScope.drawWithPaint(new RadialGradientBrush(colorList, null, center, glowRadius), glowRadius, center);
                    DrawTarget.drawDot$default(drawScope, tint, radius, center, 0.0f, null, 0, 120);
                }
            } else if (!labels.isEmpty()) {
                int index = RouteUtils.coerceInInt(intValue, 0, labels.size() - 1);
                float x = ButtonRow.toX(drawScope, index, labels.size());
                long lineColor = ConstantsSource.withAlpha(0.58f, tint);
                long start = (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L);
                float height = Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L));
                DrawTarget.drawLine$default(drawScope, lineColor, start, (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(height) & 4294967295L), drawScope.toPx(1.0f), 0, null, 496);
                Double point = (Double) labels.get(index);
                if (point != null) {
                    float y = ButtonRow.toY(drawScope, axis.normalize(point));
                    long center = (Float.floatToRawIntBits(y) & 4294967295L) | (((long) Float.floatToRawIntBits(x)) << 32);
                    // An 8-unit halo at alpha 0.32 is drawn first, then a 4-unit solid dot over
                    // it.
                    DrawTarget.drawDot$default(drawScope, ConstantsSource.withAlpha(0.32f, tint), drawScope.toPx(8.0f), center, 0.0f, null, 0, 120);
                    DrawTarget.drawDot$default(drawScope, tint, drawScope.toPx(4.0f), center, 0.0f, null, 0, 120);
                } else {
                    // No value at this index: draw a hollow dot at mid-height.
                    long dotColor = ConstantsSource.withAlpha(0.7f, tint);
                    float radius = drawScope.toPx(4.0f);
                    float midY = Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)) / 2.0f;
                    DrawTarget.drawDot$default(drawScope, dotColor, radius, (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(midY) & 4294967295L), 0.0f, new Stroke(drawScope.toPx(1.5f), 0.0f, 0, 0, null, 30), 0, 104);
                }
            }
        }
        if (this.showMarkers) {
            // The model's label text goes last, drawn by ButtonRow.drawTitle with the plain text
            // style.
            ButtonRow.drawTitle(drawScope, this.model.label, this.textMeasurer, this.textStyle);
        }
        // A full pass returns Unit; only the unexpected-mode paths return null.
        return Unit.INSTANCE;
    }
}
