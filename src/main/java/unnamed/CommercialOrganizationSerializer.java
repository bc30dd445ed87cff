/*
 * Converts CommercialOrganization to and from kotlinx.serialization's structured form as a
 * two-element structure, id then name, both required. The static block builds the shared instance
 * and its descriptor. deserialize reads elements in the order the decoder reports them and records
 * the ones that arrived in a bit mask; serialize always writes both.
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

public final class CommercialOrganizationSerializer implements GeneratedSerializer {
    public static final CommercialOrganizationSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        CommercialOrganizationSerializer instance = new CommercialOrganizationSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor(
                "com.caldevik.app.data.api.CommercialOrganization", (GeneratedSerializer)instance, 2
        );
        generated.addElement("id", false);
        generated.addElement("name", false);
        descriptor = (SerialDescriptor)generated;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = CommercialOrganizationSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int id = 0;
        String name = null;
        boolean more = true;
        int seenMask = 0;

        // The loop ends in two steps: an index of -1 clears more, and the next pass closes the
        // structure and returns the object.
        while (true) {
            if (more) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        // Only indices 0 and 1 exist. Any other index goes to
                        // CoroutineErrors.throwUnknownIndex, and no object is built.
                        if (index != 1) {
                            CoroutineErrors.throwUnknownIndex(index);
                            return null;
                        }

                        name = input.decodeStringElement(descriptor, 1);
                        seenMask |= 2;
                        continue;
                    }

                    id = input.decodeIntElement(descriptor, 0);
                    seenMask |= 1;
                    continue;
                }

                more = false;
                continue;
            }

            input.endStructure(descriptor);
            // The mask holds bit 0 for id and bit 1 for name. Input carrying both gives 3; input
            // with only name gives 2.
            return new CommercialOrganization(seenMask, id, name);
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CommercialOrganization organization = (CommercialOrganization)value;
        // A null value throws NullPointerException here, before any output is started.
        organization.getClass();
        SerialDescriptor descriptor = CommercialOrganizationSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeIntElement(descriptor, 0, organization.id);
        // There is no default check here: both elements are required, so each is written every
        // time.
        output.encodeStringElement(descriptor, 1, organization.name);
        output.endStructure(descriptor);
    }
}
