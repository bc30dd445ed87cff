/*
 * Serializer for CommercialSensorLocation that maps an int id to element 0 and a string name to
 * element 1. The static block builds the single INSTANCE and the shared descriptor together, and
 * both deserialize and serialize walk that descriptor. Decoding takes elements in whatever order
 * the decoder reports them. A bit mask records which elements arrived and is passed to the
 * constructor along with the values.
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

public final class CommercialSensorLocationSerializer implements GeneratedSerializer {
    public static final CommercialSensorLocationSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        CommercialSensorLocationSerializer commercialSensorLocationSerializer =
                new CommercialSensorLocationSerializer();
        INSTANCE = commercialSensorLocationSerializer;
        // The descriptor is built from the instance just created, so the instance has to exist
        // first.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                new PluginGeneratedSerialDescriptor(
                        "com.caldevik.app.data.api.CommercialSensorLocation",
                        commercialSensorLocationSerializer,
                        2);
        // The order of addElement fixes the indices 0 and 1 that decode and encode use, and false
        // marks neither element as optional.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[] {IntSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        String str = null;
        boolean z = true;
        // i is a mask of the elements seen, with bit 1 for id and bit 2 for name. i2 holds the
        // decoded id.
        int i = 0;
        int i2 = 0;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            // An index of -1 means the decoder has no more elements, which ends the loop.
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                i2 = beginStructure.decodeIntElement(descriptor2, 0);
                i |= 1;
            } else {
                if (decodeElementIndex != 1) {
                    // Any index other than -1, 0 or 1 is passed to throwUnknownIndex, and the
                    // method then returns null.
                    CoroutineErrors.throwUnknownIndex(decodeElementIndex);
                    return null;
                }
                str = beginStructure.decodeStringElement(descriptor2, 1);
                i |= 2;
            }
        }
        beginStructure.endStructure(descriptor2);
        // The mask tells the constructor which fields were read. A full object gives 3, while an
        // input with only id gives 1 and leaves str null.
        return new CommercialSensorLocation(i, i2, str);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CommercialSensorLocation commercialSensorLocation = (CommercialSensorLocation) obj;
        // A null object is rejected with NullPointerException before anything is encoded.
        commercialSensorLocation.getClass();
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // Both elements are always written, in descriptor order.
        beginStructure.encodeIntElement(descriptor2, 0, commercialSensorLocation.id);
        beginStructure.encodeStringElement(descriptor2, 1, commercialSensorLocation.name);
        beginStructure.endStructure(descriptor2);
    }
}
