/*
 * Serializer for CommercialBuilding with four elements in index order: id, name, room_count and
 * disambiguator, the last two flagged optional. serialize writes id and name unconditionally and
 * writes the optional pair through nullable int and string serializers. deserialize reads elements
 * in whatever order the decoder yields them and records which ones arrived in a bit mask handed to
 * the constructor. childSerializers lists the element serializers in the same index order.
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

public final class CommercialBuildingSerializer implements GeneratedSerializer {
    public static final CommercialBuildingSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is assigned before the descriptor is built because the descriptor constructor
        // takes this serializer as an argument.
        CommercialBuildingSerializer serializer = new CommercialBuildingSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.caldevik.app.data.api.CommercialBuilding", serializer, 4);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        // The second argument marks the element optional, so room_count and disambiguator may be
        // absent from input.
        pluginGeneratedSerialDescriptor.addElement("room_count", true);
        pluginGeneratedSerialDescriptor.addElement("disambiguator", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CommercialBuilding building = (CommercialBuilding) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        int id = building.id;
        String disambiguator = building.disambiguator;
        Integer roomCount = building.roomCount;
        output.encodeIntElement(serialDescriptor, 0, id);
        output.encodeStringElement(serialDescriptor, 1, building.name);
        // Optional elements are written only when set or when defaults are encoded
        if (output.shouldEncodeElementDefault(serialDescriptor, 2) || roomCount != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, roomCount);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 3) || disambiguator != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, disambiguator);
        }
        output.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order must match the descriptor indices, and the two optional elements use nullable
        // wrappers because their values may be null.
        return new KSerializer[]{intSerializer, stringSerializer, LayoutNodes.nullable(intSerializer), LayoutNodes.nullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        String name = null;
        String disambiguator = null;
        // Mask bits are 1 for id, 2 for name, 4 for room_count and 8 for disambiguator; for
        // example, input with only id and name gives 3.
        int mask = 0;
        int id = 0;
        boolean reading = true;
        Integer roomCount = null;
        while (reading) {
            // decodeElementIndex returns -1 once no elements remain, which ends the loop.
            int index = input.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    id = input.decodeIntElement(serialDescriptor, 0);
                    mask |= 1;
                } else if (index == 1) {
                    name = input.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                } else if (index == 2) {
                    // The current value is passed as the previous value, so a repeated element is
                    // decoded with the earlier one available.
                    roomCount = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, roomCount);
                    mask |= 4;
                } else if (index != 3) {
                    // An index outside 0 to 3 is reported through throwUnknownIndex, and the null
                    // return is reached only if that call returns.
                    CoroutineErrors.throwUnknownIndex(index);
                    return null;
                } else {
                    disambiguator = (String) input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, disambiguator);
                    mask |= 8;
                }
            } else {
                reading = false;
            }
        }
        input.endStructure(serialDescriptor);
        // The mask is passed along with the four values, so the constructor sees which elements
        // were present.
        return new CommercialBuilding(mask, id, name, roomCount, disambiguator);
    }
}
