/*
 * Converts OAuthExchangeRequest objects to and from a kotlinx.serialization structure of nine
 * string elements. One descriptor, built once, names the elements and marks provider and mode as
 * required and the other seven as optional. Decoding reads elements in whatever order the input
 * presents them and records which ones appeared in a bitmask passed to the OAuthExchangeRequest
 * constructor. Encoding writes provider and mode every time and writes each optional string only
 * when it is non-null or the encoder asks for defaults.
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

public final class OAuthExchangeRequestSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is initialized before the static block, so the descriptor constructor below
     * receives a non-null serializer.
     */
    public static final OAuthExchangeRequestSerializer INSTANCE = new OAuthExchangeRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count of 9 must match the addElement calls below and the serializer array in
        // childSerializers, because all methods share indexes 0 to 8.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.caldevik.app.data.api.OAuthExchangeRequest", INSTANCE, 9);
        pluginGeneratedSerialDescriptor.addElement("provider", false);
        pluginGeneratedSerialDescriptor.addElement("mode", false);
        // Elements registered with true are optional, so input may omit any of the seven token,
        // code, profile and redirect fields.
        pluginGeneratedSerialDescriptor.addElement("identity_token", true);
        pluginGeneratedSerialDescriptor.addElement("authorization_code", true);
        pluginGeneratedSerialDescriptor.addElement("id_token", true);
        pluginGeneratedSerialDescriptor.addElement("email", true);
        pluginGeneratedSerialDescriptor.addElement("full_name", true);
        pluginGeneratedSerialDescriptor.addElement("nonce", true);
        pluginGeneratedSerialDescriptor.addElement("redirect_uri", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Slots 0 and 1 take plain strings because provider and mode are required. Slots 2 to 8
        // wrap the same serializer as nullable, so those fields can carry null.
        return new KSerializer[]{stringSerializer, stringSerializer, LayoutNodes.nullable(stringSerializer), LayoutNodes.nullable(stringSerializer), LayoutNodes.nullable(stringSerializer), LayoutNodes.nullable(stringSerializer), LayoutNodes.nullable(stringSerializer), LayoutNodes.nullable(stringSerializer), LayoutNodes.nullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
        // Every field starts as null, so any element missing from the input reaches the
        // constructor as null.
        String provider = null;
        String mode = null;
        String identityToken = null;
        String authorizationCode = null;
        String idToken = null;
        String email = null;
        String fullName = null;
        String nonce = null;
        String redirectUri = null;
        // seen collects one bit per decoded element, from bit 0 for provider up to bit 8 for
        // redirect_uri. For example, provider, mode and authorization_code give 1|2|8 = 11.
        int seen = 0;
        boolean reading = true;
        while (reading) {
            // The decoder reports the index of the next element present in the input, or -1 once
            // the structure is finished, which ends the loop.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDesc);
            switch (decodeElementIndex) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    provider = beginStructure.decodeStringElement(serialDesc, 0);
                    seen |= 1;
                    break;
                case 1:
                    mode = beginStructure.decodeStringElement(serialDesc, 1);
                    seen |= 2;
                    break;
                case 2:
                    // The nullable path stores an explicit null without failing and still sets the
                    // element's bit. The current value is handed over as the previous value if the
                    // element repeats.
                    identityToken = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, identityToken);
                    seen |= 4;
                    break;
                case 3:
                    authorizationCode = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, authorizationCode);
                    seen |= 8;
                    break;
                case 4:
                    idToken = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, idToken);
                    seen |= 16;
                    break;
                case 5:
                    email = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, email);
                    seen |= 32;
                    break;
                case 6:
                    fullName = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, fullName);
                    seen |= 64;
                    break;
                case 7:
                    nonce = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, nonce);
                    seen |= 128;
                    break;
                case 8:
                    redirectUri = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, redirectUri);
                    seen |= 256;
                    break;
                // Indexes outside 0 to 8 are passed to throwUnknownIndex. The null return is
                // reached only if that call returns normally.
                default:
                    CoroutineErrors.throwUnknownIndex(decodeElementIndex);
                    return null;
            }
        }
        // The structure is closed only after -1 has been seen, matching the beginStructure call
        // above.
        beginStructure.endStructure(serialDesc);
        // The constructor receives seen with the values, so it can tell an omitted field from one
        // that was sent.
        return new OAuthExchangeRequest(seen, provider, mode, identityToken, authorizationCode, idToken, email, fullName, nonce, redirectUri);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        OAuthExchangeRequest self = (OAuthExchangeRequest) value;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder structure = encoder.beginStructure(serialDesc);
        String provider = self.provider;
        String redirectUri = self.redirectUri;
        String nonce = self.nonce;
        String fullName = self.fullName;
        String email = self.email;
        String idToken = self.idToken;
        String authorizationCode = self.authorizationCode;
        String identityToken = self.identityToken;
        // provider and mode are written unconditionally, because the descriptor marks them as
        // required.
        structure.encodeStringElement(serialDesc, 0, provider);
        structure.encodeStringElement(serialDesc, 1, self.mode);
        // Each optional string is written when it is non-null, or when shouldEncodeElementDefault
        // returns true for its index; otherwise a null field is left out of the output entirely.
        if (structure.shouldEncodeElementDefault(serialDesc, 2) || identityToken != null) {
            structure.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, identityToken);
        }
        if (structure.shouldEncodeElementDefault(serialDesc, 3) || authorizationCode != null) {
            structure.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, authorizationCode);
        }
        if (structure.shouldEncodeElementDefault(serialDesc, 4) || idToken != null) {
            structure.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, idToken);
        }
        if (structure.shouldEncodeElementDefault(serialDesc, 5) || email != null) {
            structure.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, email);
        }
        if (structure.shouldEncodeElementDefault(serialDesc, 6) || fullName != null) {
            structure.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, fullName);
        }
        if (structure.shouldEncodeElementDefault(serialDesc, 7) || nonce != null) {
            structure.encodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, nonce);
        }
        if (structure.shouldEncodeElementDefault(serialDesc, 8) || redirectUri != null) {
            structure.encodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, redirectUri);
        }
        // endStructure is called after all nine elements have been considered, which completes the
        // structure opened by beginStructure.
        structure.endStructure(serialDesc);
    }
}
