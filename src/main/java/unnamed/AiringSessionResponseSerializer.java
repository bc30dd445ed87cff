/*
 * Converts an airing-session response to and from a kotlinx.serialization structure of three
 * elements: two optional nullable strings and a required session object. The static block builds
 * the shared descriptor once. Both deserialize and serialize walk element indices 0, 1 and 2 in
 * that order, and the child serializers follow the same order, with the two strings wrapped as
 * nullable.
 */
package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class AiringSessionResponseSerializer implements GeneratedSerializer {
    public static final AiringSessionResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    /**
     * Entries line up by position with descriptor elements 0, 1 and 2.
     */
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{LayoutNodes.nullable(stringSerializer), LayoutNodes.nullable(stringSerializer), AiringSessionSerializer.INSTANCE};
    }

    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        // Bit mask of the elements that were seen: 1 for schema_version, 2 for
        // session_schema_version and 4 for session. A payload holding only session ends with i =
        // 4, and that mask goes to the constructor along with the values.
        int i = 0;
        boolean running = true;
        AiringSession airingSession = null;
        String schemaVersion = null;
        String sessionSchemaVersion = null;
        while (running) {
            // -1 is CompositeDecoder.DECODE_DONE and ends the loop. Indices may arrive in any
            // order the format chooses, and a repeated key passes the earlier value back in as the
            // old value.
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                schemaVersion = (String) composite.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, schemaVersion);
                i |= 1;
            } else if (index == 1) {
                sessionSchemaVersion = (String) composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, sessionSchemaVersion);
                i |= 2;
            } else if (index == 2) {
                airingSession = (AiringSession) composite.decodeNullableSerializableElement(desc, 2, AiringSessionSerializer.INSTANCE, airingSession);
                i |= 4;
            } else {
                // Indices outside 0 to 2 go to this helper, and null is returned after it.
                CoroutineErrors.throwUnknownIndex(index);
                return null;
            }
        }
        // endStructure comes after the loop so the decoder finishes the enclosing object before
        // the result is built.
        composite.endStructure(desc);
        return new AiringSessionResponse(i, schemaVersion, sessionSchemaVersion, airingSession);
    }

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final void serialize(Encoder encoder, Object obj) {
        AiringSessionResponse airingSessionResponse = (AiringSessionResponse) obj;
        // getClass() works as a null check and throws NullPointerException when obj is null.
        airingSessionResponse.getClass();
        String sessionSchemaVersion = airingSessionResponse.sessionSchemaVersion;
        String schemaVersion = airingSessionResponse.schemaVersion;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // An optional string is skipped when it is null unless the format asks for defaults to be
        // written, so a null schemaVersion normally leaves schema_version out of the output.
        if (composite.shouldEncodeElementDefault(desc, 0) || schemaVersion != null) {
            composite.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, schemaVersion);
        }
        if (composite.shouldEncodeElementDefault(desc, 1) || sessionSchemaVersion != null) {
            composite.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, sessionSchemaVersion);
        }
        // session is always written, which matches its non-optional descriptor entry.
        composite.encodeSerializableElement(desc, 2, AiringSessionSerializer.INSTANCE, airingSessionResponse.session);
        composite.endStructure(desc);
    }

    static {
        AiringSessionResponseSerializer airingSessionResponseSerializer = new AiringSessionResponseSerializer();
        INSTANCE = airingSessionResponseSerializer;
        // Three elements. The true and false flags below mark which ones may be absent on input.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.caldevik.app.data.api.AiringSessionResponse", airingSessionResponseSerializer, 3);
        serialDescriptor.addElement("schema_version", true);
        serialDescriptor.addElement("session_schema_version", true);
        serialDescriptor.addElement("session", false);
        descriptor = serialDescriptor;
    }
}
