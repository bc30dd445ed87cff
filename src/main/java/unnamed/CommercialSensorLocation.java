/*
 * Holds the id and name of a sensor's building or room.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/** The CommercialSensorLocation payload, as its serializer reads and writes it. */
public final class CommercialSensorLocation {
    public final int id;
    public final String name;

    /** Bit n of the mask marks element n as read; a field that was not read takes its default. */
    public CommercialSensorLocation(int seen, int id, String name) {
        // Mask 3 makes both id and name required; a mask of 0, 1 or 2 throws.
        if ((seen & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, CommercialSensorLocationSerializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.name = name;
    }
}
