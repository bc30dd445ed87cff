/*
 * Turns a metric's values and timestamps into a line chart model.
 */
package unnamed;

import java.util.List;
import java.util.Locale;

/** Builds the charts of a room's metrics. */
public abstract class AppRuleImpl {
    /**
     * A line chart of one metric's values over timestamps. The arguments after the formatter and
     * before the locale, and those after it, are left at their defaults where bits 6, 7, 9 and 10
     * of defaults say so: no bands, target, unit or title.
     */
    public static LineChartModel createMetricChart(String labelKey, List values, long color, HistoryRange range, List timestamps, ValueTransform formatter,
            Object bands, Object target, Locale locale, Object unit, Object title, int defaults) {
        // Only the label key, values, color, range, timestamps, formatter and locale reach the
        // model, in that order.
        return new LineChartModel(labelKey, values, color, range, timestamps, formatter, locale);
    }
}
