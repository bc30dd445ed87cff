/*
 * Decodes and encodes AuthTwoFactorVerifyRequest as a two-element structure, challenge_id then
 * code, with both read as nullable strings. The static descriptor is built once, marks
 * challenge_id optional, and is shared by both directions. deserialize loops over element indexes,
 * records each read in seen and passes seen to the model's constructor, which checks the required
 * element. serialize always writes code, and writes challenge_id only when it is non-null or the
 * format asks for defaults.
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
import kotlinx.serialization.internal.StringSerializer;

/**
 * Reads and writes AuthTwoFactorVerifyRequest under the backend's snake_case keys; bit n of the mask marks element n
 * as read, and the model checks its required ones.
 */
public final class AuthTwoFactorVerifyRequestSerializer implements GeneratedSerializer {
    public static final AuthTwoFactorVerifyRequestSerializer INSTANCE = new AuthTwoFactorVerifyRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.caldevik.app.data.api.AuthTwoFactorVerifyRequest", INSTANCE, 2);
        // The true flag marks challenge_id as optional, which lets input omit it and lets
        // serialize skip it.
        elements.addElement("challenge_id", true);
        elements.addElement("code", false);
        descriptor = elements;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order matches the descriptor: index 0 is challenge_id and index 1 is code, and both
        // accept null.
        return new KSerializer[]{LayoutNodes.nullable(StringSerializer.INSTANCE), LayoutNodes.nullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int seen = 0;
        String challengeId = null;
        String code = null;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            // -1 is CompositeDecoder.DECODE_DONE, meaning the structure has no more elements.
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    // The previous value is passed back in, so a repeated key decodes against it;
                    // bit 1 of seen records that element 0 was read.
                    challengeId = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, challengeId);
                    seen |= 1;
                    break;
                case 1:
                    code = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, code);
                    seen |= 2;
                    break;
                default:
                    // Any index outside the descriptor's two elements is handed to
                    // CoroutineErrors.throwUnknownIndex.
                    CoroutineErrors.throwUnknownIndex(index);
            }
        }
        input.endStructure(descriptor);
        // For input holding only code, seen is 2 and challengeId stays null.
        return new AuthTwoFactorVerifyRequest(seen, challengeId, code);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AuthTwoFactorVerifyRequest value = (AuthTwoFactorVerifyRequest) obj;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // When challengeId is null and the format does not encode defaults, the key is left out of
        // the output entirely.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.challengeId != null) {
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.challengeId);
        }
        output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.code);
        output.endStructure(descriptor);
    }
}
