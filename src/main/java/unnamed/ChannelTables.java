/*
 * Two immutable maps keyed by the same four channel ids; Map.of rejects nulls and throws on any
 * modification.
 */
package unnamed;

import java.util.Map;

/** The hero's petal channels: each one's short label and accent slot. */
public final class ChannelTables {
    public static final Map SHORT_LABELS = Map.of("co2", "CO2", "iaq", "IAQ", "voc", "VOC", "nox", "NOx");
    public static final Map ACCENTS = Map.of("co2", 0, "iaq", 1, "voc", 2, "nox", 3);

    private ChannelTables() {
    }
}
