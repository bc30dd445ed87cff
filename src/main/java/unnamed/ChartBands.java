/*
 * Holds two channels' threshold and colour arrays and builds three time labels for a chart axis.
 * Four thresholds split values into five bands, one for each entry of the colour array beside
 * them.
 */
package unnamed;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Comfort bands for temperature and humidity charts, and the time-axis labels. */
public final class ChartBands {
    public static final double[] TEMPERATURE_THRESHOLDS = {16.0, 19.0, 24.0, 27.0};
    public static final int[] TEMPERATURE_COLORS = {0xFF4F7FD9, 0xFF7FB8E6, 0xFF5CB85C, 0xFFF0AD4E, 0xFFD9534F};
    public static final double[] HUMIDITY_THRESHOLDS = {30.0, 40.0, 60.0, 70.0};
    public static final int[] HUMIDITY_COLORS = {0xFFF0AD4E, 0xFFE6D27F, 0xFF5CB85C, 0xFF7FB8E6, 0xFF4F7FD9};

    private ChartBands() {
    }

    /** The first, middle and last sample times, formatted for the period; none without samples. */
    public static List axisLabels(ChartPeriod period, List samples, ZoneId zone, Locale locale) {
        ArrayList labels = new ArrayList();
        if (samples.isEmpty()) {
            return labels;
        }
        // withZone is required because an Instant carries no zone; formatting it with date or time
        // fields and no zone throws.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern(period.labelPattern, locale).withZone(zone);
        int last = samples.size() - 1;
        // One sample gives indices 0, 0, 0 and four give 0, 1, 3, so short lists repeat labels;
        // each sample must be an Instant.
        for (int index : new int[]{0, last / 2, last}) {
            labels.add(formatter.format((Instant) samples.get(index)));
        }
        return labels;
    }
}
