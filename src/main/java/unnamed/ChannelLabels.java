/*
 * Pairs four channel keys with their short labels, looked up once when the class initialises.
 */
package unnamed;

import java.util.List;

/** The gauges' channels and their labels (ChannelTables' short labels), in the same order. */
public final class ChannelLabels {
    public static final List KEYS = List.of("co2", "iaq", "voc", "nox");
    /**
     * Entry i of LABELS belongs to entry i of KEYS, so both lists must change together. A key
     * absent from SHORT_LABELS makes List.of throw during class initialisation.
     */
    public static final List LABELS = List.of(ChannelTables.SHORT_LABELS.get("co2"), ChannelTables.SHORT_LABELS.get("iaq"),
            ChannelTables.SHORT_LABELS.get("voc"), ChannelTables.SHORT_LABELS.get("nox"));

    private ChannelLabels() {
    }
}
