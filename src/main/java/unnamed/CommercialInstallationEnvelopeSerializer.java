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
 * Reads and writes CommercialInstallationEnvelope under the backend's snake_case keys; bit n of the mask marks element n
 * as read, and the model checks its required ones.
 */
public final class CommercialInstallationEnvelopeSerializer implements GeneratedSerializer {
    public static final CommercialInstallationEnvelopeSerializer INSTANCE = new CommercialInstallationEnvelopeSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.caldevik.app.data.api.CommercialInstallationEnvelope", INSTANCE, 1);
        elements.addElement("installation", false);
        descriptor = elements;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{LayoutNodes.nullable(CommercialInstallationSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int seen = 0;
        CommercialInstallation commercialinstallation = null;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    commercialinstallation = (CommercialInstallation) input.decodeNullableSerializableElement(descriptor, 0, CommercialInstallationSerializer.INSTANCE, commercialinstallation);
                    seen |= 1;
                    break;
                default:
                    CoroutineErrors.throwUnknownIndex(index);
            }
        }
        input.endStructure(descriptor);
        return new CommercialInstallationEnvelope(seen, commercialinstallation);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CommercialInstallationEnvelope value = (CommercialInstallationEnvelope) obj;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeNullableSerializableElement(descriptor, 0, CommercialInstallationSerializer.INSTANCE, value.installation);
        output.endStructure(descriptor);
    }
}
