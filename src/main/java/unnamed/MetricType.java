/*
 * Lists the chart metrics, each carrying its key string. ENTRIES wraps values(), so it lists the
 * constants in declaration order, Co2 first and Humidity last.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** The metrics a room chart can show, by their backend key. */
public enum MetricType {
    Co2("co2"),
    Iaq("iaq"),
    Nox("nox"),
    Voc("voc"),
    Pm10("pm10"),
    Pm25("pm25"),
    Temperature("temperature"),
    Humidity("humidity");

    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    public final String key;

    MetricType(String key) {
        this.key = key;
    }
}
