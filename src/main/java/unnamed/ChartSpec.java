/*
 * Bundles a metric chart's inputs: main and comparison values, a timestamp, the value axis,
 * segments, axis labels, ticks, an optional marker and a highlight. The constructor keeps the
 * references it is given, so the lists are the caller's own.
 */
package unnamed;

import java.util.List;

/** Everything a metric chart draws. */
public final class ChartSpec {
    public final List values;
    public final List comparison;
    public final long timestamp;
    public final ChartValueAxis axis;
    public final List segments;
    public final List axisLabels;
    public final List ticks;
    /**
     * A Float rather than a float, so a chart may have no marker at all.
     */
    public final Float marker;
    public final ChartHighlight highlight;

    public ChartSpec(List values, List comparison, long timestamp, ChartValueAxis axis, List segments, List axisLabels, List ticks,
            Float marker, ChartHighlight highlight) {
        this.values = values;
        this.comparison = comparison;
        this.timestamp = timestamp;
        this.axis = axis;
        this.segments = segments;
        this.axisLabels = axisLabels;
        this.ticks = ticks;
        this.marker = marker;
        this.highlight = highlight;
    }
}
