/*
 * Holds a list of sensors and a nextCursor string, with no element required.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.collections.EmptyList;

import java.util.List;

/** The CommercialSensorsResponse payload, as its serializer reads and writes it. */
public final class CommercialSensorsResponse {
    /** Slot 0: the sensors list. */
    public static final Lazy[] serializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyInitializer(16)), null};
    public final String nextCursor;
    public final List sensors;

    /** Bit n of the mask marks element n as read; a field that was not read takes its default. */
    public CommercialSensorsResponse(int seen, String nextCursor, List sensors) {
        // nextCursor is element 1 (bit 2) and is null when absent.
        this.nextCursor = (seen & 2) == 0 ? null : nextCursor;
        // sensors is element 0 (bit 1); when absent it becomes the empty list instead of null.
        this.sensors = (seen & 1) == 0 ? EmptyList.INSTANCE : sensors;
    }
}
