/*
 * Converts CommercialRoomCreateResponse to and from a single room element, decoding the room
 * through CommercialRoomSerializer. deserialize loops over whatever indices the decoder yields,
 * records bit 0 when room appears and hands the mask to the model. serialize writes the room back,
 * and a null room is allowed.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Reads and writes CommercialRoomCreateResponse under the backend's snake_case keys; bit n of the mask marks element n
 * as read, and the model checks its required ones.
 */
public final class CommercialRoomCreateResponseSerializer implements GeneratedSerializer {
    public static final CommercialRoomCreateResponseSerializer INSTANCE = new CommercialRoomCreateResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // There is one element, index 0, named room; any other index the decoder reports is
        // rejected.
        PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.caldevik.app.data.api.CommercialRoomCreateResponse", INSTANCE, 1);
        elements.addElement("room", false);
        descriptor = elements;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // room is declared nullable, so a JSON null decodes to a null room instead of failing.
        return new KSerializer[]{LayoutNodes.nullable(CommercialRoomSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int seen = 0;
        CommercialRoom room = null;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            // -1 ends the loop; if there is no room key at all, seen stays 0 and the model
            // receives that.
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    room = (CommercialRoom) input.decodeNullableSerializableElement(descriptor, 0, CommercialRoomSerializer.INSTANCE, room);
                    seen |= 1;
                    break;
                default:
                    CoroutineErrors.throwUnknownIndex(index);
            }
        }
        input.endStructure(descriptor);
        // The constructor receives the mask as seen: 1 after room was read, 0 if it was absent.
        return new CommercialRoomCreateResponse(seen, room);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CommercialRoomCreateResponse value = (CommercialRoomCreateResponse) obj;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // The room is encoded as nullable, so a response holding no room can still be written.
        output.encodeNullableSerializableElement(descriptor, 0, CommercialRoomSerializer.INSTANCE, value.room);
        output.endStructure(descriptor);
    }
}
