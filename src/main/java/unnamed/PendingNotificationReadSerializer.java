/*
 * A kotlinx.serialization serializer for PendingNotificationRead with four elements at indices 0
 * to 3: two ints, a string and a long. The static block builds the single shared instance and its
 * descriptor before either is used. serialize writes the fields strictly in index order.
 * deserialize accepts them in whatever order the decoder reports, records which ones arrived in a
 * bitmask, and passes that mask to the constructor together with the values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import com.caldevik.app.features.notifications.PendingNotificationRead;

public final class PendingNotificationReadSerializer implements GeneratedSerializer {
    /**
     * Shared stateless instance, created in the static block.
     */
    public static final PendingNotificationReadSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match the descriptor's indices: int, int, String, long.
        return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = PendingNotificationReadSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);

        int index;
        boolean running = true;
        // One bit per element index; for example, reading only elements 0 and 2 gives 1 | 4 = 5.
        int bitmask = 0;
        int recipient = 0;
        int homeId = 0;
        String transition = null;
        // Elements that are never decoded keep these defaults: 0, 0, null and 0L.
        long createdAtEpochSeconds = 0L;
        while (running) {
            index = composite.decodeElementIndex(descriptor);
            switch (index) {
                // -1 is the decoder's signal that no elements are left.
                case -1: {
                    running = false;
                    break;
                }
                case 0: {
                    recipient = composite.decodeIntElement(descriptor, 0);
                    bitmask |= 1;
                    break;
                }
                case 1: {
                    homeId = composite.decodeIntElement(descriptor, 1);
                    bitmask |= 2;
                    break;
                }
                case 2: {
                    transition = composite.decodeStringElement(descriptor, 2);
                    bitmask |= 4;
                    break;
                }
                case 3: {
                    createdAtEpochSeconds = composite.decodeLongElement(descriptor, 3);
                    bitmask |= 8;
                    break;
                }
                default: {
                    // Any index outside 0..3 goes to throwUnknownIndex; null is returned only if
                    // that call returns.
                    CoroutineErrors.throwUnknownIndex(index);
                    return null;
                }
            }
        }
        // The structure is closed before the object is built from the collected values.
        composite.endStructure(descriptor);
        return new PendingNotificationRead(bitmask, recipient, homeId, transition, createdAtEpochSeconds);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PendingNotificationRead r = (PendingNotificationRead) value;
        // A null value fails here with NullPointerException before encoding starts.
        r.getClass();
        SerialDescriptor descriptor = PendingNotificationReadSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Each element is written with the index its field has in the descriptor.
        composite.encodeIntElement(descriptor, 0, r.episodeId);
        composite.encodeIntElement(descriptor, 1, r.eventId);
        composite.encodeStringElement(descriptor, 2, r.deviceId);
        composite.encodeLongElement(descriptor, 3, r.createdAtEpochSeconds);
        composite.endStructure(descriptor);
    }

    static {
        PendingNotificationReadSerializer serializer = new PendingNotificationReadSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor g
                = new PluginGeneratedSerialDescriptor("com.caldevik.app.features.notifications.PendingNotificationRead", serializer, 4);
        // false marks the element as not optional; all four are declared this way, and they are
        // added in index order.
        g.addElement("recipient", false);
        g.addElement("homeId", false);
        g.addElement("transition", false);
        g.addElement("createdAtEpochSeconds", false);
        descriptor = g;
    }
}
