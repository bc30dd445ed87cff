/*
 * One ValueTransform with two bodies, picked by kind. Kind 1 receives a ChartScope and sets title
 * and subtitle, then, when a window value is given, the window, an annotation callback and a
 * two-entry legend, all driven by the scrub state. Any other kind receives a DrawingScope and
 * paints a factor chart in layers: reference bands, lines and labels, hourly grid lines, the
 * now-marker, an optional second marker, then each factor's dots and path. Each call returns Unit.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One transform shared by several call sites; kind picks the branch and fixes how the seven slots
 * are cast, so a slot's type must match what its branch expects.
 */
// ChartFunction's other bodies (it holds 0, a room's care preference); they need what the build
// does not hold.
public final class ChartFunctionRest implements ValueTransform {
    /**
     * Only 1 selects the scope setup; every other value draws the chart.
     */
    public final int kind;
    /**
     * Slot types differ by kind: first is the title for kind 1 and the WindowFactorSeries
     * otherwise.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    /**
     * Slots are stored unchecked, so a wrong type shows up only as a ClassCastException when
     * transform casts it.
     */
    public ChartFunctionRest(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }

    @Override
    public final Object transform(Object it) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            // Kind 1 sets up the chart scope. The window, annotations and legend are set only when
            // windowValue is non-null.
            case 1: {
                // All slots are cast before the scope is touched, so a mismatched slot fails
                // before anything is set.
                String title = (String) first;
                String subtitle = (String) second;
                Integer windowValue = (Integer) third;
                ScrubState scrub = (ScrubState) fourth;
                String hrLabel = (String) fifth;
                String deltaLabel = (String) sixth;
                ValueTransform formatRight = (ValueTransform) seventh;
                ChartScope chartScope = (ChartScope) it;
                // Title and subtitle are set even when there is no window.
                ChartHelpers.setTitle(chartScope, title);
                ChartHelpers.setSubtitle(chartScope, subtitle);
                if (windowValue != null) {
                    int rawStep = scrub.index;
                    // Both offsets are clamped at 0. For example, index 1 gives a range end of 0
                    // and a second value of 0, and index 5 gives 4 and 3.
                    int previousStep = rawStep - 1;
                    if (previousStep < 0) {
                        previousStep = 0;
                    }
                    // The range runs from 0.0 to the clamped previous step, and windowValue is
                    // unboxed only after the null check above.
                    ChartHelpers.setWindow(chartScope, new ChartWindow(windowValue.intValue(), new ChartRange(0.0f, previousStep), rawStep - 2 >= 0 ? rawStep - 2 : 0));
                    ScopedCallback callback = new ScopedCallback(scrub, windowValue, formatRight, 2);
                    // Annotations get a ChartValue with no first part and the callback, which
                    // holds the scrub state, window value and right-hand formatter.
                    chartScope.set(ChartKeys.annotations, new ChartValue(null, callback));
                    // The two legend entries share scrub state and formatter and differ only in
                    // label and the last StepEnabledCheck argument, 0 for the first and 1 for the
                    // second.
                    List<LegendEntry> entries = ChannelLookup.listOf(new LegendEntry[]{new LegendEntry(hrLabel, new StepEnabledCheck(scrub, formatRight, 0)), new LegendEntry(deltaLabel, new StepEnabledCheck(scrub, formatRight, 1))});
                    ChartKey seriesKey = ChartKeys.series;
                    ChartSlot slot = ChartHelpers.slots[31];
                    // The legend list is stored under the series key.
                    chartScope.set(seriesKey, entries);
                }
                return unit;
            }
            // Any other kind draws the factor chart. The plot insets are 14dp left and right, 25dp
            // at the top and 18dp at the bottom.
            default: {
                WindowFactorSeries series = (WindowFactorSeries) first;
                String primaryLabel = (String) second;
                String secondaryLabel = (String) third;
                Instant nowMarker = (Instant) fourth;
                String focusPeriodId = (String) fifth;
                Instant instant = (Instant) sixth;
                String selectedName = (String) seventh;
                DrawingScope drawScope = (DrawingScope) it;
                // With a canvas 400px wide at a density of 1, left is 14 and right 386.
                float left = drawScope.dpToPx(14.0f);
                // The packed size holds the width in the high 32 bits and the height in the low 32
                // bits, each as raw float bits.
                float right = Float.intBitsToFloat((int) (drawScope.getPackedSize() >> 32)) - drawScope.dpToPx(14.0f);
                float top = drawScope.dpToPx(25.0f);
                // With a canvas 300px tall at a density of 1, top is 25 and bottom 282.
                float bottom = Float.intBitsToFloat((int) (drawScope.getPackedSize() & 0xffffffffL)) - drawScope.dpToPx(18.0f);
                ArrayList activeFactors = series.activeFactors();
                ArrayList factors = series.factors;
                // The bands, reference lines and their labels appear only when some factor is
                // active, because only then are values rescaled so that 1.0 lands on the 100%
                // line.
                boolean empty = activeFactors.isEmpty();
                Instant endsAt = series.endsAt;
                if (!empty) {
                    // The reference lines sit at 62.5% and 50% of the plot height above the
                    // bottom. With a height of 200px they are 125px and 100px up.
                    float plotHeight = bottom - top;
                    float fullLineY = bottom - 0.625f * plotHeight;
                    float halfLineY = bottom - plotHeight * 0.5f;
                    long accent = ColorTokens.accent;
                    // The faint accent wash covers the plot above the 100% line.
                    long bandColor = ConstantsSource.withAlpha(0.11f, accent);
                    // Offsets and sizes are packed the same way, x float bits high and y float
                    // bits low.
                    long bandTopLeft = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
                    float plotWidth = right - left;
                    // The band starts at the plot's top left and is fullLineY - top tall; with top
                    // 25 and bottom 225 that is 75px.
                    DrawingScope.drawRect$default(drawScope, bandColor, bandTopLeft,
                            (long) Float.floatToRawIntBits(plotWidth) << 32
                            | Float.floatToRawIntBits(fullLineY - top) & 0xffffffffL, 0.0f, 120);
                    long muted = ColorTokens.muted;
                    // The muted band fills the gap between the 100% and 50% lines; in the same
                    // example it starts at y 100 and is 25px tall.
                    DrawingScope.drawRect$default(drawScope, ConstantsSource.withAlpha(0.055f, muted),
                            (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(fullLineY) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(plotWidth) << 32
                            | Float.floatToRawIntBits(halfLineY - fullLineY) & 0xffffffffL, 0.0f, 120);
                    // Both reference lines span the full plot width at 1dp, the 100% line stronger
                    // in accent and the 50% line fainter in the muted colour.
                    DrawingScope.drawLine$default(drawScope, ConstantsSource.withAlpha(0.6f, accent),
                            (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(fullLineY) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(fullLineY) & 0xffffffffL,
                            drawScope.dpToPx(1.0f), 0, null, 496);
                    DrawingScope.drawLine$default(drawScope, ConstantsSource.withAlpha(0.35f, muted),
                            (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(halfLineY) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(halfLineY) & 0xffffffffL,
                            drawScope.dpToPx(1.0f), 0, null, 496);
                    // Flag 1 is Paint.ANTI_ALIAS_FLAG, so the labels are drawn anti-aliased.
                    Paint paint = new Paint(1);
                    paint.setTextSize(drawScope.spToPx(HomeUiHelpers.sp(9)));
                    paint.setColor(DividerRow.toArgb(accent));
                    paint.setTypeface(Typeface.DEFAULT_BOLD);
                    // The 100% text starts 4dp inside the left edge, 5dp above its line, before
                    // the alignment changes.
                    CanvasHelper.canvasOf(drawScope.getDrawContext().getCanvas()).drawText("100%", drawScope.dpToPx(4.0f) + left, fullLineY - drawScope.dpToPx(5.0f), paint);
                    // Right alignment from here on makes both labels end 4dp short of the right
                    // edge.
                    paint.setTextAlign(Paint.Align.RIGHT);
                    CanvasHelper.canvasOf(drawScope.getDrawContext().getCanvas()).drawText(primaryLabel, right - drawScope.dpToPx(4.0f), fullLineY - drawScope.dpToPx(5.0f), paint);
                    // The same paint is reused, only its colour switching to muted for the 50%
                    // line's label.
                    paint.setColor(DividerRow.toArgb(muted));
                    CanvasHelper.canvasOf(drawScope.getDrawContext().getCanvas()).drawText(secondaryLabel, right - drawScope.dpToPx(4.0f), halfLineY - drawScope.dpToPx(5.0f), paint);
                }
                // one faint vertical grid line per hour
                Instant lookbackStart = series.getLookbackStart();
                // One line per hour from the lookback start, including endsAt itself when it falls
                // exactly on an hour step.
                while (!lookbackStart.isAfter(endsAt)) {
                    // Both ends use the same instant, so each grid line is vertical and spans the
                    // whole plot height.
                    DrawingScope.drawLine$default(drawScope, ConstantsSource.withAlpha(0.045f, ConstantsSource.neutral),
                            (long) Float.floatToRawIntBits(LazyFunctionsKt.timeToX(left, right, series, lookbackStart)) << 32
                            | Float.floatToRawIntBits(top) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(LazyFunctionsKt.timeToX(left, right, series, lookbackStart)) << 32
                            | Float.floatToRawIntBits(bottom) & 0xffffffffL, drawScope.dpToPx(1.0f), 0, null, 496);
                    // Steps are exactly an hour from the lookback start, so lines land on clock
                    // hours only if that start does; a start after endsAt draws none.
                    lookbackStart = lookbackStart.plusSeconds(3600L);
                }
                // The now-marker is drawn only when it falls inside the lookback window, bounds
                // included.
                if (!nowMarker.isBefore(series.getLookbackStart()) && !nowMarker.isAfter(endsAt)) {
                    long highlight = ColorTokens.highlight;
                    DrawingScope.drawLine$default(drawScope, ConstantsSource.withAlpha(0.45f, highlight),
                            (long) Float.floatToRawIntBits(LazyFunctionsKt.timeToX(left, right, series, nowMarker)) << 32
                            | Float.floatToRawIntBits(top) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(LazyFunctionsKt.timeToX(left, right, series, nowMarker)) << 32
                            | Float.floatToRawIntBits(bottom) & 0xffffffffL, drawScope.dpToPx(1.0f), 0, null, 496);
                    // The label paint is new, so it is left-aligned and 10sp in the highlight
                    // colour, unaffected by the reference labels' paint.
                    Paint paint = new Paint(1);
                    paint.setTextSize(drawScope.spToPx(HomeUiHelpers.sp(10)));
                    paint.setColor(DividerRow.toArgb(highlight));
                    Canvas canvas = CanvasHelper.canvasOf(drawScope.getDrawContext().getCanvas());
                    float timeToX = LazyFunctionsKt.timeToX(left, right, series, nowMarker);
                    float maxLabelX = right - drawScope.dpToPx(30.0f);
                    // The label x is capped 30dp short of the right edge so the text stays inside
                    // the plot.
                    canvas.drawText(focusPeriodId, timeToX > maxLabelX ? maxLabelX : timeToX, top - drawScope.dpToPx(7.0f), paint);
                }
                // The second marker gets a fainter highlight line and no label.
                if (instant != null) {
                    DrawingScope.drawLine$default(drawScope, ConstantsSource.withAlpha(0.35f, ColorTokens.highlight),
                            (long) Float.floatToRawIntBits(LazyFunctionsKt.timeToX(left, right, series, instant)) << 32
                            | Float.floatToRawIntBits(top) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(LazyFunctionsKt.timeToX(left, right, series, instant)) << 32
                            | Float.floatToRawIntBits(bottom) & 0xffffffffL, drawScope.dpToPx(1.0f), 0, null, 496);
                }
                ArrayList shownFactors;
                // With active factors, values are rescaled; without them, every factor is drawn
                // using its raw point values.
                if (!series.activeFactors().isEmpty()) {
                    shownFactors = series.activeFactors();
                } else {
                    shownFactors = factors;
                }
                int factorCount = shownFactors.size();
                int factorIndex = 0;
                while (factorIndex < factorCount) {
                    Object factorElement = shownFactors.get(factorIndex);
                    factorIndex++;
                    WindowFactor windowFactor = (WindowFactor) factorElement;
                    // The colour comes from the factor's index in the full list, so each factor
                    // keeps its colour whatever the filtering.
                    long indexAlpha = LazyFunctionsKt.indexAlpha(factors.indexOf(windowFactor));
                    // Each factor has its own path, stroked once after all its points are placed.
                    Path path = PathFactory.create();
                    ArrayList periods = windowFactor.periods;
                    String factorName = windowFactor.name;
                    int periodCount = periods.size();
                    int periodIndex = 0;
                    // Starting false makes each factor's first drawn point begin a new subpath
                    // with moveTo.
                    boolean hasPrevious = false;
                    while (periodIndex < periodCount) {
                        Object periodElement = periods.get(periodIndex);
                        periodIndex++;
                        WindowFactorPoint factorPoint = (WindowFactorPoint) periodElement;
                        Double pointValue;
                        // This repeats the choice made for shownFactors, so rescaling applies
                        // exactly when active factors are being drawn.
                        if (!series.activeFactors().isEmpty()) {
                            // valueFor can give null, which breaks the line just as a missing
                            // stored value does.
                            Number rawValue = windowFactor.valueFor(factorPoint);
                            if (rawValue != null) {
                                // Values are clamped to 0..1.6 and then divided by 1.6, so 1.6
                                // maps to the top and 1.0 to 0.625, the 100% line.
                                pointValue = RangeUtils.clamp(rawValue.doubleValue(), 0.0, 1.6) / 1.6;
                            } else {
                                pointValue = null;
                            }
                        } else {
                            // The stored value is used as a fraction of the plot height: 0 sits on
                            // the bottom and 1 on the top.
                            pointValue = factorPoint.value;
                        }
                        // A missing value breaks the line, so the next point starts a new subpath.
                        if (pointValue == null) {
                            hasPrevious = false;
                        } else {
                            float pointX = LazyFunctionsKt.timeToX(left, right, series, factorPoint.timeValue);
                            // Screen y grows downward, so with top 25 and bottom 225 a value of
                            // 0.5 lands at y 125 and 1.0 at y 25.
                            float pointY = bottom - (bottom - top) * (float) pointValue.doubleValue();
                            // The line is joined only when the previous point existed and this
                            // point allows connection.
                            if (hasPrevious && factorPoint.connect) {
                                path.lineTo(pointX, pointY);
                            } else {
                                path.moveTo(pointX, pointY);
                            }
                            // Points and the path of the selected factor are drawn larger and
                            // fully opaque.
                            DrawingScope.drawCircle$default(drawScope, ConstantsSource.withAlpha(factorName.equals(selectedName) ? 1.0f : 0.65f, indexAlpha), drawScope.dpToPx(factorName.equals(selectedName) ? 2.5f : 1.5f),
                                    (long) Float.floatToRawIntBits(pointX) << 32
                                    | Float.floatToRawIntBits(pointY) & 0xffffffffL, 0.0f, null, 0, 120);
                            hasPrevious = true;
                        }
                    }
                    // The path uses alpha 1.0 for the selected factor and 0.6 otherwise, a shade
                    // below the 0.65 of the unselected dots.
                    long pathColor = ConstantsSource.withAlpha(factorName.equals(selectedName) ? 1.0f : 0.6f, indexAlpha);
                    // Only the width is set on the stroke; the selected factor's 2.5dp matches its
                    // dot radius.
                    Stroke stroke = new Stroke(factorName.equals(selectedName) ? drawScope.dpToPx(2.5f) : drawScope.dpToPx(1.3f), 0.0f, 0, 0, null, 30);
                    // The path is drawn after its dots, so the line sits on top of them.
                    DrawingScope.drawPath$default(drawScope, path, pathColor, 0.0f, stroke, 52);
                }
                return unit;
            }
        }
    }
}
