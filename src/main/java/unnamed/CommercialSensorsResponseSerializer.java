/*
 * Reads and writes CommercialSensorsResponse for kotlinx.serialization through one shared INSTANCE
 * and one descriptor. The descriptor is built in the static block and lists two optional elements,
 * sensors at index 0 and next_cursor at index 1. childSerializers, deserialize and serialize all
 * follow that index order. The list serializer is resolved lazily from
 * CommercialSensorsResponse.serializers[0] at each use.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

public final class CommercialSensorsResponseSerializer implements GeneratedSerializer {
    public static final CommercialSensorsResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        CommercialSensorsResponseSerializer commercialSensorsResponseSerializer = new CommercialSensorsResponseSerializer();
        INSTANCE = commercialSensorsResponseSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.caldevik.app.data.api.CommercialSensorsResponse", commercialSensorsResponseSerializer, 2);
        // The true flag marks each element optional, so input lacking either key still decodes.
        pluginGeneratedSerialDescriptor.addElement("sensors", true);
        pluginGeneratedSerialDescriptor.addElement("next_cursor", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // unnamed.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Order must match the element indices: the list serializer first, then a nullable string
        // serializer for next_cursor.
        return new KSerializer[]{(KSerializer) CommercialSensorsResponse.serializers[0].getValue(), LayoutNodes.nullable(StringSerializer.INSTANCE)};
    }

    @Override // unnamed.PayloadSerializer
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        Lazy[] serializers = CommercialSensorsResponse.serializers;
        boolean reading = true;
        // seenMask records which elements appeared, bit 1 for sensors and bit 2 for next_cursor.
        // Input holding only next_cursor ends with mask 2 and list still null.
        int seenMask = 0;
        List list = null;
        String str = null;
        while (reading) {
            // decodeElementIndex returns -1 once no elements remain, which ends the loop; elements
            // may arrive in any order.
            int decodeElementIndex = composite.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                // The previous value is passed back in, so a repeated key decodes with the earlier
                // result available.
                list = (List) composite.decodeSerializableElement(serialDescriptor, 0, (KSerializer) serializers[0].getValue(), list);
                seenMask |= 1;
            } else {
                if (decodeElementIndex != 1) {
                    // An index the descriptor cannot map is handed to throwUnknownIndex, and null
                    // is returned without ending the structure.
                    CoroutineErrors.throwUnknownIndex(decodeElementIndex);
                    return null;
                }
                str = (String) composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str);
                seenMask |= 2;
            }
        }
        composite.endStructure(serialDescriptor);
        // The mask goes to the constructor with the values, cursor before list, unlike the element
        // order.
        return new CommercialSensorsResponse(seenMask, str, list);
    }

    @Override // unnamed.PayloadSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // unnamed.PayloadSerializer
    public final void serialize(Encoder encoder, Object obj) {
        CommercialSensorsResponse commercialSensorsResponse = (CommercialSensorsResponse) obj;
        commercialSensorsResponse.getClass();
        String nextCursor = commercialSensorsResponse.nextCursor;
        List sensors = commercialSensorsResponse.sensors;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        Lazy[] serializers = CommercialSensorsResponse.serializers;
        // sensors is written when the format asks for defaults or when it differs from the empty
        // list. So an empty list with defaults off is left out.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || !UiHelpers.safeEquals(sensors, EmptyList.INSTANCE)) {
            composite.encodeSerializableElement(serialDescriptor, 0, (KSerializer) serializers[0].getValue(), sensors);
        }
        // The same rule applies with null as the default. With defaults off, an empty list and a
        // null cursor encode as an empty structure.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || nextCursor != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, nextCursor);
        }
        composite.endStructure(serialDescriptor);
    }
}
