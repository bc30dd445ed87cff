/*
 * Converts AiringSessionsResponse objects to and from any kotlinx.serialization format through one
 * shared INSTANCE, whose descriptor is built once in the static block. The descriptor lists three
 * optional elements: two nullable strings, and a sessions list whose serializer is read lazily
 * from slot 2 of AiringSessionsResponse.serializers. deserialize reads elements in whatever order
 * the decoder yields them and records which ones appeared in a bitmask that it hands to the
 * AiringSessionsResponse constructor. serialize writes a field only when it differs from its
 * default (a null string or an empty list) or when the encoder asks for defaults.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

public final class AiringSessionsResponseSerializer implements GeneratedSerializer {
    public static final AiringSessionsResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AiringSessionsResponseSerializer airingSessionsResponseSerializer = new AiringSessionsResponseSerializer();
        INSTANCE = airingSessionsResponseSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.caldevik.app.data.api.AiringSessionsResponse", airingSessionsResponseSerializer, 3);
        // The true flag marks each element optional, so input that lacks a key still decodes; the
        // constructor learns which keys were present from the mask.
        pluginGeneratedSerialDescriptor.addElement("schema_version", true);
        pluginGeneratedSerialDescriptor.addElement("session_schema_version", true);
        pluginGeneratedSerialDescriptor.addElement("sessions", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazySerializers = AiringSessionsResponse.serializers;
        // The order must match the element indices 0, 1 and 2 declared in the descriptor.
        return new KSerializer[]{LayoutNodes.nullable(StringSerializer.INSTANCE), LayoutNodes.nullable(StringSerializer.INSTANCE), (KSerializer) lazySerializers[2].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder structureDecoder = decoder.beginStructure(descriptor2);
        Lazy[] lazySerializers = AiringSessionsResponse.serializers;
        boolean reading = true;
        // Bit 0 marks schema_version, bit 1 session_schema_version and bit 2 sessions; input
        // holding only sessions yields mask 4, and input with all three yields 7.
        int seenMask = 0;
        String schemaVersion = null;
        String sessionSchemaVersion = null;
        List list = null;
        while (reading) {
            // -1 is CompositeDecoder.DECODE_DONE, returned once no elements remain.
            int index = structureDecoder.decodeElementIndex(descriptor2);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The previous value is passed in, so a repeated key is decoded against what was
                // read before.
                schemaVersion = (String) structureDecoder.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, schemaVersion);
                seenMask |= 1;
            } else if (index == 1) {
                sessionSchemaVersion = (String) structureDecoder.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, sessionSchemaVersion);
                seenMask |= 2;
            } else {
                if (index != 2) {
                    // Any index other than 0 to 2 goes to CoroutineErrors.throwUnknownIndex, and
                    // no object is built.
                    CoroutineErrors.throwUnknownIndex(index);
                    return null;
                }
                list = (List) structureDecoder.decodeSerializableElement(descriptor2, 2, (KSerializer) lazySerializers[2].getValue(), list);
                seenMask |= 4;
            }
        }
        // The structure must be closed before the result is built, so the decoder consumes the end
        // of the object.
        structureDecoder.endStructure(descriptor2);
        return new AiringSessionsResponse(seenMask, schemaVersion, sessionSchemaVersion, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AiringSessionsResponse response = (AiringSessionsResponse) obj;
        // Calling getClass forces a NullPointerException when obj is null.
        response.getClass();
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder structureEncoder = encoder.beginStructure(descriptor2);
        Lazy[] lazySerializers = AiringSessionsResponse.serializers;
        // shouldEncodeElementDefault is true when the format is set to encode defaults; otherwise
        // a null string is left out of the output.
        if (structureEncoder.shouldEncodeElementDefault(descriptor2, 0) || response.schemaVersion != null) {
            structureEncoder.encodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, response.schemaVersion);
        }
        if (structureEncoder.shouldEncodeElementDefault(descriptor2, 1) || response.sessionSchemaVersion != null) {
            structureEncoder.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, response.sessionSchemaVersion);
        }
        // An empty sessions list counts as the default and is omitted unless the encoder asks for
        // defaults.
        if (structureEncoder.shouldEncodeElementDefault(descriptor2, 2) || !UiHelpers.safeEquals(response.sessions, EmptyList.INSTANCE)) {
            structureEncoder.encodeSerializableElement(descriptor2, 2, (KSerializer) lazySerializers[2].getValue(), response.sessions);
        }
        structureEncoder.endStructure(descriptor2);
    }
}
