package unnamed;

import java.util.List;

/** A channel of a room's readings that its trend draws as a series. */
public enum SeriesKey {
    CO2,
    TEMPERATURE,
    HUMIDITY,
    PM25,
    VOC;

    /** The channels in their order. */
    public static final List<SeriesKey> entries = List.of(values());
}
