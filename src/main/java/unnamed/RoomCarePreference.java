/*
 * Holds a decoded care preference, a priority flag and an optional humidity target percentage,
 * where each field keeps its passed value only if its bit is set in the seen mask.
 */
package unnamed;


/** The RoomCarePreference payload, as its serializer reads and writes it. */
public final class RoomCarePreference {
    public final boolean priority;
    public final Integer humidityTargetPct;

    /** Bit n of the mask marks element n as read; a field that was not read takes its default. */
    public RoomCarePreference(int seen, boolean priority, Integer humidityTargetPct) {
        this.priority = (seen & 1) == 0 ? false : priority;
        this.humidityTargetPct = (seen & 2) == 0 ? null : humidityTargetPct;
    }

    public RoomCarePreference(boolean priority, Integer humidityTargetPct) {
        // Mask 3 sets bits 0 and 1, so both passed values are kept as given.
        this(3, priority, humidityTargetPct);
    }
}
