/*
 * Converts CommercialRoomCreateRequest to and from its three wire elements, building_id, name and
 * idempotency_key, through the kotlinx.serialization encoder and decoder API. deserialize gathers
 * element values and a bitmask in whatever order the decoder yields them, and leaves the
 * required-field check to the model's constructor. serialize writes the three fields back in index
 * order.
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

/**
 * Reads and writes CommercialRoomCreateRequest under the backend's snake_case keys; bit n of the mask marks element n
 * as read, and the model checks its required ones.
 */
public final class CommercialRoomCreateRequestSerializer implements GeneratedSerializer {
    public static final CommercialRoomCreateRequestSerializer INSTANCE = new CommercialRoomCreateRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Element indices follow the addElement order, 0 to 2. The switch in deserialize,
        // childSerializers and serialize all rely on that order.
        PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.caldevik.app.data.api.CommercialRoomCreateRequest", INSTANCE, 3);
        elements.addElement("building_id", false);
        elements.addElement("name", false);
        elements.addElement("idempotency_key", false);
        descriptor = elements;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One serializer per element, in index order; name and idempotency_key take nullable
        // strings, so an explicit null decodes for them.
        return new KSerializer[]{IntSerializer.INSTANCE, LayoutNodes.nullable(StringSerializer.INSTANCE), LayoutNodes.nullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int seen = 0;
        int i2 = 0;
        String str = null;
        String str2 = null;
        while (true) {
            // The decoder returns -1 once the structure is exhausted; an index outside 0 to 2 goes
            // to throwUnknownIndex.
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    i2 = input.decodeIntElement(descriptor, 0);
                    // Each element sets its own bit. Reading building_id and name with no
                    // idempotency_key gives seen = 3, which the constructor then checks.
                    seen |= 1;
                    break;
                case 1:
                    str = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, str);
                    seen |= 2;
                    break;
                case 2:
                    str2 = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, str2);
                    seen |= 4;
                    break;
                default:
                    CoroutineErrors.throwUnknownIndex(index);
            }
        }
        input.endStructure(descriptor);
        // The mask travels with the values, so a missing required element is reported by the model
        // rather than here.
        return new CommercialRoomCreateRequest(seen, i2, str, str2);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CommercialRoomCreateRequest value = (CommercialRoomCreateRequest) obj;
        // All three elements are passed to the encoder in index order, null ones included.
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeIntElement(descriptor, 0, value.buildingId);
        output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.name);
        output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.idempotencyKey);
        output.endStructure(descriptor);
    }
}
