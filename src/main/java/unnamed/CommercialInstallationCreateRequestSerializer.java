/*
 * Turns a CommercialInstallationCreateRequest into a five-element kotlinx.serialization structure
 * and back. The elements are organization id, room id, client attempt id, an optional nullable
 * coverage revision and an acknowledgment flag. The static block creates the single INSTANCE and
 * the descriptor that both directions read. The element indices 0–4 fixed there must agree with
 * the order in childSerializers and with the index branches in deserialize and serialize. Decoding
 * records which elements appeared in a bit mask, and that mask goes to the request's constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class CommercialInstallationCreateRequestSerializer implements GeneratedSerializer {
    public static final CommercialInstallationCreateRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        CommercialInstallationCreateRequestSerializer commercialInstallationCreateRequestSerializer = new CommercialInstallationCreateRequestSerializer();
        INSTANCE = commercialInstallationCreateRequestSerializer;
        // The descriptor is given this serializer and an element count of 5 under a fixed serial
        // name. Only coverage_revision is added with the optional flag set to true.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.caldevik.app.data.api.CommercialInstallationCreateRequest", commercialInstallationCreateRequestSerializer, 5);
        pluginGeneratedSerialDescriptor.addElement("organization_id", false);
        pluginGeneratedSerialDescriptor.addElement("room_id", false);
        pluginGeneratedSerialDescriptor.addElement("client_attempt_id", false);
        pluginGeneratedSerialDescriptor.addElement("coverage_revision", true);
        pluginGeneratedSerialDescriptor.addElement("acknowledge_additional_sensor", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // The order must follow the element indices: two ints, a string, a nullable int, then a
        // boolean.
        return new KSerializer[]{intSerializer, intSerializer, StringSerializer.INSTANCE, LayoutNodes.nullable(intSerializer), BooleanSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
        boolean reading = true;
        int mask = 0;
        int organizationId = 0;
        int roomId = 0;
        boolean acknowledgeAdditionalSensor = false;
        String clientAttemptId = null;
        Integer coverageRevision = null;
        while (reading) {
            // decodeElementIndex returns -1 once the structure is exhausted. The loop dispatches
            // on the returned index rather than reading in sequence, so elements may arrive in any
            // order.
            int elementIndex = compositeDecoder.decodeElementIndex(desc);
            if (elementIndex == -1) {
                reading = false;
            } else if (elementIndex == 0) {
                organizationId = compositeDecoder.decodeIntElement(desc, 0);
                // Mask bits are 1 organization, 2 room, 4 attempt, 8 coverage and 16 flag. Input
                // holding only the first three keys gives 1|2|4 = 7, and coverageRevision stays
                // null.
                mask |= 1;
            } else if (elementIndex == 1) {
                roomId = compositeDecoder.decodeIntElement(desc, 1);
                mask |= 2;
            } else if (elementIndex == 2) {
                clientAttemptId = compositeDecoder.decodeStringElement(desc, 2);
                mask |= 4;
            } else if (elementIndex == 3) {
                // The current coverageRevision is passed as the old value, so a repeated element
                // is decoded against the earlier one.
                coverageRevision = (Integer) compositeDecoder.decodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, coverageRevision);
                mask |= 8;
            } else {
                // Any index outside 0–4 goes to throwUnknownIndex instead of being silently
                // skipped.
                if (elementIndex != 4) {
                    CoroutineErrors.throwUnknownIndex(elementIndex);
                    return null;
                }
                acknowledgeAdditionalSensor = compositeDecoder.decodeBooleanElement(desc, 4);
                mask |= 16;
            }
        }
        // endStructure is called after the loop and before the request is built from the collected
        // values.
        compositeDecoder.endStructure(desc);
        return new CommercialInstallationCreateRequest(mask, organizationId, roomId, clientAttemptId, coverageRevision, acknowledgeAdditionalSensor);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CommercialInstallationCreateRequest request = (CommercialInstallationCreateRequest) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
        int organizationId = request.organizationId;
        Integer coverageRevision = request.coverageRevision;
        compositeEncoder.encodeIntElement(desc, 0, organizationId);
        compositeEncoder.encodeIntElement(desc, 1, request.roomId);
        compositeEncoder.encodeStringElement(desc, 2, request.clientAttemptId);
        // Coverage is written only when the format asks for defaults or the value is non-null.
        // Otherwise a null revision is left out of the output entirely, which matches its optional
        // mark in the descriptor.
        if (compositeEncoder.shouldEncodeElementDefault(desc, 3) || coverageRevision != null) {
            compositeEncoder.encodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, coverageRevision);
        }
        // The other four elements are written on every call, in index order.
        compositeEncoder.encodeBooleanElement(desc, 4, request.acknowledgeAdditionalSensor);
        compositeEncoder.endStructure(desc);
    }
}
