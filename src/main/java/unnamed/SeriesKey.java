/*
 * Each constant carries a label key, a java.util.Formatter pattern for one double, and a dashed
 * flag. formatValue applies the pattern, so CO2 shows 412.6 as "413 ppm" while the other channels
 * show a bare whole number.
 */
package unnamed;

import java.util.List;
import java.util.Locale;

/**
 * A channel of a room's readings that its trend draws as a series (TrendChannel, in
 * its order: CO2, IAQ, VOC, NOx): its label's key (resolved by GeometryUtils.localizedLabel), how a
 * value shows with its unit, and its line's dashes.
 */
public enum SeriesKey {
    /**
     * Pattern %.0f rounds to a whole number and shows no decimals.
     */
    CO2("co2", "%.0f ppm", false),
    IAQ("iaq", "%.0f", true),
    VOC("voc", "%.0f", false),
    NOX("nox", "%.0f", true);

    /** The channels in their order. */
    public static final List<SeriesKey> entries = List.of(values());
    /** The channel a room's trend card shows. */
    public static final SeriesKey main = CO2;

    public final String labelKey;
    private final String format;
    /** Whether a chart of several channels draws this one dashed, so that neighbours in the order tell apart. */
    public final boolean dashed;

    SeriesKey(String labelKey, String format, boolean dashed) {
        this.labelKey = labelKey;
        this.format = format;
        this.dashed = dashed;
    }

    /** The value with the channel's unit, in the default locale. */
    public String formatValue(double value) {
        // Reads the default locale on every call, so a locale change affects later calls. For
        // example, IAQ's 87.5 shows as "88".
        return String.format(Locale.getDefault(), format, value);
    }
}
