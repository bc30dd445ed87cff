package unnamed;

import java.util.List;
import java.util.Locale;

/**
 * A channel of a room's readings that its trend draws as a series: its label's key (resolved by
 * GeometryUtils.localizedLabel) and how a value shows with its unit.
 */
public enum SeriesKey {
    CO2("co2", "%.0f ppm"),
    TEMPERATURE("temperature", "%.1f °C"),
    HUMIDITY("humidity", "%.0f %%"),
    PM25("pm25", "%.1f µg/m³"),
    VOC("voc", "%.0f");

    /** The channels in their order. */
    public static final List<SeriesKey> entries = List.of(values());
    /** The channel a room's trend card shows. */
    public static final SeriesKey main = CO2;

    public final String labelKey;
    private final String format;

    SeriesKey(String labelKey, String format) {
        this.labelKey = labelKey;
        this.format = format;
    }

    /** The value with the channel's unit, in the default locale. */
    public String formatValue(double value) {
        return String.format(Locale.getDefault(), format, value);
    }
}
