/*
 * Reads and writes SituationsBootCounts as a structure with two int elements, active at index 0
 * and held at index 1, both declared optional. The static block builds the shared descriptor and
 * the singleton once. deserialize records which elements appeared in a bit mask and passes it to
 * the constructor. serialize leaves out zero counts unless the encoder asks for defaults.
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

public final class SituationsBootCountsSerializer implements GeneratedSerializer {
    public static final SituationsBootCountsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SituationsBootCountsSerializer situationsBootCountsSerializer = new SituationsBootCountsSerializer();
        INSTANCE = situationsBootCountsSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.caldevik.app.data.api.SituationsBootCounts", situationsBootCountsSerializer, 2);
        // The true flag marks each element as optional, so the input may omit either one.
        pluginGeneratedSerialDescriptor.addElement("active", true);
        pluginGeneratedSerialDescriptor.addElement("held", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer intSerializer = IntSerializer.INSTANCE;
        return new KSerializer[]{intSerializer, intSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor2);
        boolean z = true;
        int iDecodeIntElement = 0;
        int iDecodeIntElement2 = 0;
        // Presence mask: bit 1 is set when active was read and bit 2 when held was read. For
        // example, input with only held gives i = 2, and active stays 0.
        int i = 0;
        while (z) {
            int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(descriptor2);
            // -1 means no elements remain and ends the loop. Because the loop dispatches on the
            // index, elements may arrive in any order or repeat, and the last value wins.
            if (iDecodeElementIndex == -1) {
                z = false;
            } else if (iDecodeElementIndex == 0) {
                iDecodeIntElement = compositeDecoderBeginStructure.decodeIntElement(descriptor2, 0);
                i |= 1;
            } else if (iDecodeElementIndex == 1) {
                iDecodeIntElement2 = compositeDecoderBeginStructure.decodeIntElement(descriptor2, 1);
                i |= 2;
            } else {
                // An index other than 0 or 1 is reported through throwUnknownIndex, and the null
                // return comes after that call.
                CoroutineErrors.throwUnknownIndex(iDecodeElementIndex);
                return null;
            }
        }
        compositeDecoderBeginStructure.endStructure(descriptor2);
        return new SituationsBootCounts(i, iDecodeIntElement, iDecodeIntElement2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SituationsBootCounts situationsBootCounts = (SituationsBootCounts) obj;
        situationsBootCounts.getClass();
        int i = situationsBootCounts.held;
        int i2 = situationsBootCounts.active;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor2);
        // A zero count is left out unless the encoder wants defaults. For example, active 3 and
        // held 0 writes only active.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 0) || i2 != 0) {
            compositeEncoderBeginStructure.encodeIntElement(descriptor2, 0, i2);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 1) || i != 0) {
            compositeEncoderBeginStructure.encodeIntElement(descriptor2, 1, i);
        }
        compositeEncoderBeginStructure.endStructure(descriptor2);
    }
}
