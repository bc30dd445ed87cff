/*
 * Converts a CommercialTermsGetResponse to and from kotlinx structured encodings; the response
 * holds one element, "terms", whose encoding is delegated to TermsSerializer. The static block
 * builds the shared INSTANCE and the single descriptor that both directions use. deserialize reads
 * element indices until the decoder reports the end of the structure. serialize writes the one
 * element every time.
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

public final class CommercialTermsGetResponseSerializer implements GeneratedSerializer {
    public static final CommercialTermsGetResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        CommercialTermsGetResponseSerializer commercialTermsGetResponseSerializer = new CommercialTermsGetResponseSerializer();
        INSTANCE = commercialTermsGetResponseSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.caldevik.app.data.api.CommercialTermsGetResponse", commercialTermsGetResponseSerializer, 1);
        // The false argument marks terms as not optional, so the descriptor expects it in every
        // input.
        pluginGeneratedSerialDescriptor.addElement("terms", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{TermsSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = CommercialTermsGetResponseSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        boolean z = true;
        // i is the presence bitmask handed to the constructor; bit 0 is set once terms has been
        // read.
        int i = 0;
        Terms terms = null;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            // The decoder returns -1 when the structure has no more elements, which ends the loop.
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                terms = (Terms) beginStructure.decodeSerializableElement(descriptor, 0, TermsSerializer.INSTANCE, terms);
                i = 1;
            } else {
                // Any index other than 0 goes to throwUnknownIndex, and the method then returns
                // null.
                CoroutineErrors.throwUnknownIndex(decodeElementIndex);
                return null;
            }
        }
        beginStructure.endStructure(descriptor);
        // The mask travels with the value. For example, an empty object reaches here with i = 0
        // and terms still null.
        return new CommercialTermsGetResponse(i, terms);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CommercialTermsGetResponse value = (CommercialTermsGetResponse) obj;
        SerialDescriptor serialDesc = CommercialTermsGetResponseSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // terms is written without a default check because it is a required element.
        output.encodeSerializableElement(serialDesc, 0, TermsSerializer.INSTANCE, value.terms);
        output.endStructure(serialDesc);
    }
}
