/*
 * Encodes and decodes NotificationReadResponse with kotlinx.serialization, as a structure whose
 * only element is an optional, nullable Boolean named "read". The static block builds the
 * descriptor once and shares it across all calls. deserialize reads elements until the decoder
 * reports the end, then passes a presence mask and the value to the response constructor.
 * serialize writes "read" only when it is non-null or the encoder asks for default values to be
 * written.
 */
package unnamed;

import kotlinx.serialization.internal.BooleanSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class NotificationReadResponseSerializer implements GeneratedSerializer {
    public static final NotificationReadResponseSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        NotificationReadResponseSerializer instance = new NotificationReadResponseSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.caldevik.app.data.api.NotificationReadResponse", instance, 1);
        // The true flag makes "read" optional, so input may omit it and the constructor then
        // receives mask 0 with a null value.
        serialDescriptor.addElement("read", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{LayoutNodes.nullable(BooleanSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        int decodeElementIndex;
        Boolean read = null;
        // Loop flag; it stays nonzero until decodeElementIndex returns -1, which marks the end of
        // the structure.
        int i = 1;
        // Bit 0 records that "read" was actually present in the input; for example {"read":true}
        // ends with mask 1, while {} ends with mask 0 and read null.
        int mask = 0;
        while (i != 0) {
            decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                i = 0;
            } else if (decodeElementIndex != 0) {
                // Any index other than 0 has no element in this one-element descriptor, so it goes
                // to the unknown-index handler instead of being decoded.
                CoroutineErrors.throwUnknownIndex(decodeElementIndex);
                return null;
            } else {
                read = (Boolean) beginStructure.decodeNullableSerializableElement(descriptor2, 0, BooleanSerializer.INSTANCE, read);
                mask = 1;
            }
        }
        // endStructure has to follow the loop so the decoder can finish the object before the
        // response is built.
        beginStructure.endStructure(descriptor2);
        return new NotificationReadResponse(mask, read);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        NotificationReadResponse response = (NotificationReadResponse) obj;
        // getClass here only forces a NullPointerException when obj is null, before any output is
        // started.
        response.getClass();
        Boolean read = response.read;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // A null "read" is left out of the output unless shouldEncodeElementDefault says defaults
        // must be written; a non-null value is always written.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || read != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 0, BooleanSerializer.INSTANCE, read);
        }
        beginStructure.endStructure(descriptor2);
    }
}
