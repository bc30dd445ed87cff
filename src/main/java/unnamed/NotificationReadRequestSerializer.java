/*
 * kotlinx.serialization serializer for NotificationReadRequest with two required fields: an Int
 * home_id at index 0 and a String transition at index 1. The static initializer builds the single
 * INSTANCE and then the descriptor. deserialize accepts elements in whatever order the decoder
 * reports them and passes a bitmask of the fields it saw to the NotificationReadRequest
 * constructor. serialize always writes both fields in index order.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class NotificationReadRequestSerializer implements GeneratedSerializer {
    public static final NotificationReadRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        boolean z = true;
        int homeId = 0;
        // Bit 0 is set when home_id is read and bit 1 when transition is read. For example, input
        // holding only home_id yields seen = 1 with transition still null, and the constructor
        // receives that mask.
        int seen = 0;
        String transition = null;
        while (z) {
            int index = composite.decodeElementIndex(serialDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE and ends the loop.
            if (index == -1) {
                z = false;
            } else if (index == 0) {
                homeId = composite.decodeIntElement(serialDescriptor, 0);
                seen |= 1;
            } else {
                // Any index other than 0, 1 or done goes to throwUnknownIndex; the return null
                // after it runs only if that call returns.
                if (index != 1) {
                    CoroutineErrors.throwUnknownIndex(index);
                    return null;
                }
                transition = composite.decodeStringElement(serialDescriptor, 1);
                seen |= 2;
            }
        }
        composite.endStructure(serialDescriptor);
        return new NotificationReadRequest(seen, homeId, transition);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        NotificationReadRequest notificationReadRequest = (NotificationReadRequest) obj;
        // getClass() acts as a null check, throwing before any structure is begun.
        notificationReadRequest.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder structure = encoder.beginStructure(serialDescriptor);
        structure.encodeIntElement(serialDescriptor, 0, notificationReadRequest.homeId);
        structure.encodeStringElement(serialDescriptor, 1, notificationReadRequest.transition);
        structure.endStructure(serialDescriptor);
    }

    static {
        NotificationReadRequestSerializer serializer = new NotificationReadRequestSerializer();
        INSTANCE = serializer;
        // INSTANCE is assigned first because the descriptor takes the serializer. The count 2
        // matches the two addElement calls, and false marks each element as not optional.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.caldevik.app.data.api.NotificationReadRequest", serializer, 2);
        generatedDescriptor.addElement("home_id", false);
        generatedDescriptor.addElement("transition", false);
        descriptor = generatedDescriptor;
    }
}
