/*
 * Converts a two-field save response, an int revision and a preferences object, to and from any
 * kotlinx.serialization format. The static descriptor lists both fields in order, and both
 * deserialize and serialize address them by indices 0 and 1. Decoding collects the values along
 * with a presence mask, then hands all three to the response constructor.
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

public final class RoomCareSaveResponseSerializer implements GeneratedSerializer {
    public static final RoomCareSaveResponseSerializer INSTANCE = new RoomCareSaveResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The 2 is the element count and must equal the number of addElement calls below. The
        // false flags mark neither element as optional.
        PluginGeneratedSerialDescriptor serialDescriptor =
                (PluginGeneratedSerialDescriptor) new PluginGeneratedSerialDescriptor("com.caldevik.app.data.api.RoomCareSaveResponse",
                        (GeneratedSerializer) INSTANCE, 2);
        serialDescriptor.addElement("revision", false);
        serialDescriptor.addElement("preferences", false);
        descriptor = serialDescriptor;
    }

    /**
     * The order matches the descriptor indices: the int serializer for revision, then the
     * preferences serializer.
     */
    public KSerializer[] childSerializers() {
        return new KSerializer[]{IntSerializer.INSTANCE, RoomCarePreferencesSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // seen records which elements arrived, with bit 0 for revision and bit 1 for preferences,
        // so a payload that has both ends with 3.
        int seen = 0;
        boolean reading = true;
        int revision = 0;
        SettingsCommand settingsCommand = null;
        // Loops until decodeElementIndex returns -1, the end-of-structure marker, so elements may
        // arrive in any order.
        while (reading) {
            int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    revision = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (decodeElementIndex == 1) {
                    // Passes the previously decoded value as the old value, which the decoder can
                    // use if the same element appears more than once.
                    settingsCommand = (SettingsCommand) compositeDecoder.decodeSerializableElement(serialDescriptor, 1,
                            RoomCarePreferencesSerializer.INSTANCE, settingsCommand);
                    seen |= 2;
                } else {
                    // Any index other than 0 or 1 ends decoding through the unknown-index error
                    // helper.
                    CoroutineErrors.throwUnknownIndex(decodeElementIndex);
                    return null;
                }
            } else {
                reading = false;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // A missing element keeps its starting value, 0 or null, and the mask tells the
        // constructor which elements were actually read.
        return new RoomCareSaveResponse(seen, revision, settingsCommand);
    }

    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public void serialize(Encoder encoder, Object value) {
        RoomCareSaveResponse response = (RoomCareSaveResponse) value;
        // A null value throws a NullPointerException before anything is written.
        response.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
        // Always writes both elements in index order, with no skipping of default values.
        structureEncoder.encodeIntElement(serialDescriptor, 0, response.revision);
        structureEncoder.encodeSerializableElement(serialDescriptor, 1,
                RoomCarePreferencesSerializer.INSTANCE, response.preferences);
        structureEncoder.endStructure(serialDescriptor);
    }

}
