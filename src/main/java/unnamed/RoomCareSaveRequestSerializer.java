/*
 * kotlinx.serialization serializer for a save request made of a home id, a revision and a
 * preferences object, using the serial names home_id, revision and preferences. The static
 * descriptor fixes element indices 0, 1 and 2 for both directions. serialize writes the elements
 * in that order. deserialize reads them in whatever order the decoder reports and records each one
 * in a bitmask, which the RoomCareSaveRequest constructor then checks.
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

public final class RoomCareSaveRequestSerializer implements GeneratedSerializer {
    public static final RoomCareSaveRequestSerializer INSTANCE = new RoomCareSaveRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        RoomCareSaveRequestSerializer roomCareSaveRequestSerializer = INSTANCE;
        // The element count of 3 has to match the three addElement calls; passing false marks each
        // element as not optional.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.caldevik.app.data.api.RoomCareSaveRequest", roomCareSaveRequestSerializer, 3);
        generatedDescriptor.addElement("home_id", false);
        generatedDescriptor.addElement("revision", false);
        generatedDescriptor.addElement("preferences", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // The order matches the element indices: two int serializers, then the preferences
        // serializer.
        return new KSerializer[]{intSerializer, intSerializer, RoomCarePreferencesSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor2);
        SettingsCommand settingsCommand = null;
        boolean reading = true;
        int revision = 0;
        int seen = 0;
        int homeId = 0;
        // Loops until decodeElementIndex returns -1 for end of structure, setting bit 0 for
        // home_id, bit 1 for revision and bit 2 for preferences. For example, input holding only
        // home_id and preferences leaves seen at 5.
        while (reading) {
            int h = composite.decodeElementIndex(descriptor2);
            if (h == -1) {
                reading = false;
            } else if (h == 0) {
                homeId = composite.decodeIntElement(descriptor2, 0);
                seen |= 1;
            } else if (h == 1) {
                revision = composite.decodeIntElement(descriptor2, 1);
                seen |= 2;
            } else {
                if (h != 2) {
                    // Any index other than 0, 1 or 2 goes to throwUnknownIndex.
                    CoroutineErrors.throwUnknownIndex(h);
                    return null;
                }
                // The value decoded earlier is passed in as the previous value, so a repeated
                // preferences element is decoded with the earlier one available to the serializer.
                settingsCommand = (SettingsCommand) composite.decodeSerializableElement(descriptor2, 2, RoomCarePreferencesSerializer.INSTANCE, settingsCommand);
                seen |= 4;
            }
        }
        // No missing-field check is made here; the mask is handed to the constructor, which does
        // the checking.
        composite.endStructure(descriptor2);
        return new RoomCareSaveRequest(seen, homeId, revision, settingsCommand);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        RoomCareSaveRequest roomCareSaveRequest = (RoomCareSaveRequest) obj;
        // getClass throws on a null request before any element is written.
        roomCareSaveRequest.getClass();
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor2);
        composite.encodeIntElement(descriptor2, 0, roomCareSaveRequest.homeId);
        composite.encodeIntElement(descriptor2, 1, roomCareSaveRequest.revision);
        composite.encodeSerializableElement(descriptor2, 2, RoomCarePreferencesSerializer.INSTANCE, roomCareSaveRequest.preferences);
        composite.endStructure(descriptor2);
    }
}
