/*
 * Immutable data for one chart line. values and timestamps are parallel lists matched by index,
 * and formatter turns a value into display text for locale.
 */
package unnamed;

import java.util.List;
import java.util.Locale;

/**
 * A line chart of one metric: its label's key, its values (null where no sample), its colour, its
 * range and the timestamps of the values, how a value shows, and the locale to show it in.
 */
public final class LineChartModel {
    public final String labelKey;
    public final List values;
    public final long color;
    public final HistoryRange range;
    public final List timestamps;
    public final ValueTransform formatter;
    public final Locale locale;

    /**
     * The lists are stored as given, not copied, so later changes the caller makes to them show
     * through.
     */
    public LineChartModel(String labelKey, List values, long color, HistoryRange range, List timestamps, ValueTransform formatter, Locale locale) {
        this.labelKey = labelKey;
        this.values = values;
        this.color = color;
        this.range = range;
        this.timestamps = timestamps;
        this.formatter = formatter;
        this.locale = locale;
    }
}
