/*
 * Converts AuthAccountDeleteRequest to and from a two-field structure through
 * kotlinx.serialization. password sits at index 0 as an optional, nullable string, and
 * confirmation sits at index 1 as a required string. The static descriptor fixes the names and
 * indexes, childSerializers lists element serializers in the same index order, and deserialize and
 * serialize both address elements by those indexes.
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

public final class AuthAccountDeleteRequestSerializer implements GeneratedSerializer {
    public static final AuthAccountDeleteRequestSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        AuthAccountDeleteRequestSerializer authAccountDeleteRequestSerializer = new AuthAccountDeleteRequestSerializer();
        instance = authAccountDeleteRequestSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.caldevik.app.data.api.AuthAccountDeleteRequest", authAccountDeleteRequestSerializer, 2);
        // true marks password as optional so input may omit it, while confirmation is registered
        // as required.
        pluginGeneratedSerialDescriptor.addElement("password", true);
        pluginGeneratedSerialDescriptor.addElement("confirmation", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] payloadSerializerArr = {LayoutNodes.nullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE};
        return payloadSerializerArr;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        String password = null;
        String confirmation = null;
        boolean reading = true;
        // Bit 1 records that password was read and bit 2 that confirmation was. Input holding only
        // confirmation gives mask 2 with password still null, and the mask is handed to the
        // constructor.
        int mask = 0;
        while (reading) {
            // Elements arrive in whatever order the input holds them. -1 ends the loop, and any
            // index other than 0 or 1 goes to throwUnknownIndex.
            int index = beginStructure.decodeElementIndex(descriptor2);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        CoroutineErrors.throwUnknownIndex(index);
                        return null;
                    }
                    confirmation = beginStructure.decodeStringElement(descriptor2, 1);
                    mask |= 2;
                } else {
                    // The current password is passed as the previous value; since the result is
                    // assigned back, a repeated key leaves the last one read.
                    password = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, password);
                    mask |= 1;
                }
            } else {
                reading = false;
            }
        }
        beginStructure.endStructure(descriptor2);
        return new AuthAccountDeleteRequest(mask, password, confirmation);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AuthAccountDeleteRequest credentialsPayload = (AuthAccountDeleteRequest) value;
        String password = credentialsPayload.password;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // Password is written only when it is non-null or the format asks for defaults, so a null
        // password is normally left out; confirmation is always written.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || password != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, password);
        }
        beginStructure.encodeStringElement(descriptor2, 1, credentialsPayload.confirmation);
        beginStructure.endStructure(descriptor2);
    }
}
