/*
 * Converts CommercialRoom to and from kotlinx.serialization formats using four elements: id, name,
 * sensor_count and coverage_revision. serialize writes the elements in index order and leaves out
 * optional ones that hold their default. deserialize reads elements in whatever order the decoder
 * yields them and records which indices arrived in a bitmask. It then passes that mask, together
 * with the values, to the CommercialRoom constructor. The static block builds the shared
 * descriptor once, and both directions use it.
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

public final class CommercialRoomSerializer implements GeneratedSerializer {
    public static final CommercialRoomSerializer INSTANCE = new CommercialRoomSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The second argument of addElement marks an element as optional: id and name are
        // required, while the last two may be absent from input.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.caldevik.app.data.api.CommercialRoom", INSTANCE, 4);
        builder.addElement("id", false);
        builder.addElement("name", false);
        builder.addElement("sensor_count", true);
        builder.addElement("coverage_revision", true);
        descriptor = builder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intType = IntSerializer.INSTANCE;
        // The order matches element indices 0 to 3, and only coverage_revision is wrapped as
        // nullable.
        return new KSerializer[]{intType, StringSerializer.INSTANCE, intType, LayoutNodes.nullable(intType)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CommercialRoom obj = (CommercialRoom) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeIntElement(desc, 0, obj.id);
        output.encodeStringElement(desc, 1, obj.name);
        // An optional element is skipped when it holds its default (0, or null) unless the encoder
        // is set to write defaults.
        if (output.shouldEncodeElementDefault(desc, 2) || obj.sensorCount != 0) {
            output.encodeIntElement(desc, 2, obj.sensorCount);
        }
        if (output.shouldEncodeElementDefault(desc, 3) || obj.coverageRevision != null) {
            output.encodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, obj.coverageRevision);
        }
        output.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        boolean shouldContinue = true;
        int seen = 0;
        int id = 0;
        String name = null;
        int sensorCount = 0;
        Integer coverageRevision = null;
        // Loops until decodeElementIndex returns -1, the end-of-structure marker.
        while (shouldContinue) {
            int index = input.decodeElementIndex(desc);
            switch (index) {
                case -1: {
                    shouldContinue = false;
                    break;
                }
                case 0: {
                    id = input.decodeIntElement(desc, 0);
                    // Bit n of seen records that element n was read. Input with only id and name
                    // leaves seen = 0b0011 = 3, sensorCount at 0 and coverageRevision at null.
                    seen |= 1;
                    break;
                }
                case 1: {
                    name = input.decodeStringElement(desc, 1);
                    seen |= 2;
                    break;
                }
                case 2: {
                    sensorCount = input.decodeIntElement(desc, 2);
                    seen |= 4;
                    break;
                }
                case 3: {
                    IntSerializer intType = IntSerializer.INSTANCE;
                    coverageRevision = (Integer) input.decodeNullableSerializableElement(desc, 3, intType, coverageRevision);
                    seen |= 8;
                    break;
                }
                default: {
                    // An index outside 0 to 3 goes to CoroutineErrors.throwUnknownIndex; the
                    // following return is reached only if that call returns.
                    CoroutineErrors.throwUnknownIndex(index);
                    return null;
                }
            }
        }
        input.endStructure(desc);
        return new CommercialRoom(seen, id, name, sensorCount, coverageRevision);
    }
}
