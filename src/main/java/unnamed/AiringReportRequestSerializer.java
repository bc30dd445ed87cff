/*
 * Converts a three-field request to and from a kotlinx.serialization structure of an int, a string
 * and a nullable int. A single descriptor is built once in the static initializer and is shared by
 * serialize, deserialize and getDescriptor. Deserialization reads elements in whatever order the
 * decoder reports them. It records each field it sees as a bit in a mask, which goes to the
 * constructor with the values. Serialization always writes the first two elements and writes the
 * third conditionally.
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

/**
 * Serializer for {@link AiringReportRequest}: device_id and session_key are required,
 * home_id is optional.
 */
public final class AiringReportRequestSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is declared above the static block, so Java's textual initialization order assigns
     * it before the descriptor constructor receives it.
     */
    public static final AiringReportRequestSerializer INSTANCE = new AiringReportRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count 3 must match the addElement calls that follow, whose order fixes the
        // indices 0, 1 and 2 used by both the encoder and the decoder.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.caldevik.app.data.api.AiringReportRequest", INSTANCE, 3);
        generated.addElement("device_id", false);
        generated.addElement("session_key", false);
        generated.addElement("home_id", true);
        descriptor = generated;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array positions must line up with element indices: 0 takes an int, 1 a string and 2 a
        // nullable int.
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        KSerializer nullableInt = LayoutNodes.nullable(intSerializer);
        return new KSerializer[]{intSerializer, StringSerializer.INSTANCE, nullableInt};
    }

    @Override
    public final Object deserialize(Decoder input) {
        SerialDescriptor descriptor = AiringReportRequestSerializer.descriptor;
        CompositeDecoder decoder = input.beginStructure(descriptor);
        // The loop keeps running until decodeElementIndex returns -1, the kotlinx.serialization
        // signal that no elements remain.
        int reading = 1;
        // Bit 1 marks device_id, bit 2 session_key and bit 4 home_id. For example, input holding
        // only device_id and session_key ends with mask 3.
        int mask = 0;
        int deviceId = 0;
        String sessionKey = null;
        Integer homeId = null;
        while (reading != 0) {
            int index = decoder.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            // The previous homeId is passed as the old value, so a repeated
                            // home_id key decodes against what was read before.
                            homeId = (Integer) decoder.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, homeId);
                            mask |= 4;
                            continue;
                        }
                        // Any index other than 0, 1, 2 or -1 goes to throwUnknownIndex. The null
                        // return that follows only runs if that call returns.
                        CoroutineErrors.throwUnknownIndex(index);
                        return null;
                    }
                    sessionKey = decoder.decodeStringElement(descriptor, 1);
                    mask |= 2;
                    continue;
                }
                deviceId = decoder.decodeIntElement(descriptor, 0);
                mask |= 1;
                continue;
            }
            reading = 0;
        }
        decoder.endStructure(descriptor);
        // The constructor's argument order is mask, deviceId, homeId, sessionKey, which differs
        // from the element order.
        return new AiringReportRequest(mask, deviceId, homeId, sessionKey);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder output, Object value) {
        AiringReportRequest request = (AiringReportRequest) value;
        SerialDescriptor descriptor = AiringReportRequestSerializer.descriptor;
        CompositeEncoder encoder = output.beginStructure(descriptor);
        int deviceId = request.deviceId;
        Integer homeId = request.homeId;
        // Both required elements are written unconditionally, in index order.
        encoder.encodeIntElement(descriptor, 0, deviceId);
        encoder.encodeStringElement(descriptor, 1, request.sessionKey);
        // home_id is written only when it is set or when defaults are encoded.
        if (encoder.shouldEncodeElementDefault(descriptor, 2) || homeId != null) {
            encoder.encodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, homeId);
        }
        encoder.endStructure(descriptor);
    }
}
