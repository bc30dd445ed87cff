/*
 * Converts PendingPlacement to and from kotlinx.serialization formats with six elements: a
 * nullable account_scope, device_id, three slug and type strings, and attempts. The static block
 * builds the single INSTANCE and its descriptor; deserialize reads elements in whatever order the
 * decoder yields them, setting one mask bit per element seen, and hands the mask with the values
 * to the PendingPlacement constructor. serialize always writes the four required elements and
 * writes the two optional ones only when they differ from null or zero or the format asks for
 * defaults.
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

public final class PendingPlacementSerializer implements GeneratedSerializer {
    public static final PendingPlacementSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{LayoutNodes.nullable(stringSerializer), IntSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        // Used as a loop flag; set to 0 when decodeElementIndex returns -1, the end marker.
        int reading = 1;
        // Bit n is set when element n is read; input holding only the four required elements gives
        // 2 | 4 | 8 | 16 = 30.
        int mask = 0;
        int deviceId = 0;
        // Elements that never arrive keep these starting values, 0 or null.
        int attempts = 0;
        String accountScope = null;
        String settingSlug = null;
        String roomSlug = null;
        String roomType = null;
        while (reading != 0) {
            int index = composite.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = 0;
                    break;
                case 0:
                    // The current value is passed back in as the previous one, which matters when
                    // the same element appears twice.
                    accountScope = (String) composite.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, accountScope);
                    mask |= 1;
                    break;
                case 1:
                    deviceId = composite.decodeIntElement(serialDescriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    settingSlug = composite.decodeStringElement(serialDescriptor, 2);
                    mask |= 4;
                    break;
                case 3:
                    roomSlug = composite.decodeStringElement(serialDescriptor, 3);
                    mask |= 8;
                    break;
                case 4:
                    roomType = composite.decodeStringElement(serialDescriptor, 4);
                    mask |= 16;
                    break;
                case 5:
                    attempts = composite.decodeIntElement(serialDescriptor, 5);
                    mask |= 32;
                    break;
                default:
                    // Any index other than -1 to 5 goes to throwUnknownIndex; the method then
                    // returns null without calling endStructure.
                    CoroutineErrors.throwUnknownIndex(index);
                    return null;
            }
        }
        // Closes the structure opened at the start, only after the loop has consumed every
        // element.
        composite.endStructure(serialDescriptor);
        return new PendingPlacement(mask, accountScope, deviceId, settingSlug, roomSlug, roomType, attempts);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PendingPlacement placement = (PendingPlacement) obj;
        // Fails with NullPointerException on a null placement before anything is written.
        placement.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder structure = encoder.beginStructure(serialDescriptor);
        // A null scope is skipped unless the format asks for defaults; a non-null one is always
        // written.
        if (structure.shouldEncodeElementDefault(serialDescriptor, 0) || placement.accountScope != null) {
            structure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, placement.accountScope);
        }
        int deviceId = placement.deviceId;
        int attempts = placement.attempts;
        structure.encodeIntElement(serialDescriptor, 1, deviceId);
        structure.encodeStringElement(serialDescriptor, 2, placement.settingSlug);
        structure.encodeStringElement(serialDescriptor, 3, placement.roomSlug);
        structure.encodeStringElement(serialDescriptor, 4, placement.roomType);
        // Likewise, attempts of 0 is omitted unless defaults are requested.
        if (structure.shouldEncodeElementDefault(serialDescriptor, 5) || attempts != 0) {
            structure.encodeIntElement(serialDescriptor, 5, attempts);
        }
        structure.endStructure(serialDescriptor);
    }

    static {
        PendingPlacementSerializer pendingPlacementSerializer = new PendingPlacementSerializer();
        INSTANCE = pendingPlacementSerializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.caldevik.app.app.PendingPlacement", pendingPlacementSerializer, 6);
        // The boolean marks optionality: only account_scope and attempts are optional, matching
        // the two elements serialize may leave out.
        generatedDescriptor.addElement("account_scope", true);
        generatedDescriptor.addElement("device_id", false);
        generatedDescriptor.addElement("setting_slug", false);
        generatedDescriptor.addElement("room_slug", false);
        generatedDescriptor.addElement("room_type", false);
        generatedDescriptor.addElement("attempts", true);
        descriptor = generatedDescriptor;
    }
}
