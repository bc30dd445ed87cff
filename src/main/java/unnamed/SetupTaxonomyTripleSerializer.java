/*
 * A kotlinx.serialization serializer that maps RoomLookup to a structure of three required string
 * elements: setting_slug, room_slug and room_type. The single INSTANCE and the descriptor are
 * built once in the static block. deserialize takes elements in whatever order the decoder reports
 * and records the ones that arrived in a bit mask, and serialize writes all three in index order.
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

public final class SetupTaxonomyTripleSerializer implements GeneratedSerializer {
    public static final SetupTaxonomyTripleSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SetupTaxonomyTripleSerializer setupTaxonomyTripleSerializer = new SetupTaxonomyTripleSerializer();
        INSTANCE = setupTaxonomyTripleSerializer;
        // The serial name and element order fix the format: indices 0, 1 and 2 in both directions
        // must stay in step with these addElement calls, and false marks each element as required.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.caldevik.app.data.api.SetupTaxonomyTriple", setupTaxonomyTripleSerializer, 3);
        serialDescriptor.addElement("setting_slug", false);
        serialDescriptor.addElement("room_slug", false);
        serialDescriptor.addElement("room_type", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One StringSerializer per element, in descriptor order.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
        String settingSlug = null;
        // Bit mask of decoded elements, with 1 for setting_slug, 2 for room_slug and 4 for
        // room_type, so a full record gives 7; RoomLookup receives it together with the values,
        // and any element that never arrived stays null.
        int seen = 0;
        boolean decoding = true;
        String roomType = null;
        String roomSlug = null;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(descriptor2);
            // An index of -1 means the decoder has no more elements and ends the loop.
            if (index != -1) {
                if (index == 0) {
                    settingSlug = compositeDecoder.decodeStringElement(descriptor2, 0);
                    seen |= 1;
                } else if (index == 1) {
                    roomSlug = compositeDecoder.decodeStringElement(descriptor2, 1);
                    seen |= 2;
                } else if (index == 2) {
                    roomType = compositeDecoder.decodeStringElement(descriptor2, 2);
                    seen |= 4;
                } else {
                    // An index outside 0 to 2 goes to CoroutineErrors.throwUnknownIndex; the null
                    // return is reached only if that call returns.
                    CoroutineErrors.throwUnknownIndex(index);
                    return null;
                }
            } else {
                decoding = false;
            }
        }
        // endStructure runs after the loop and before RoomLookup is built.
        compositeDecoder.endStructure(descriptor2);
        return new RoomLookup(seen, settingSlug, roomSlug, roomType);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        RoomLookup roomLookup = (RoomLookup) obj;
        // getClass() throws NullPointerException on a null value before anything is written.
        roomLookup.getClass();
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
        compositeEncoder.encodeStringElement(descriptor2, 0, roomLookup.settingSlug);
        compositeEncoder.encodeStringElement(descriptor2, 1, roomLookup.roomSlug);
        compositeEncoder.encodeStringElement(descriptor2, 2, roomLookup.roomType);
        compositeEncoder.endStructure(descriptor2);
    }
}
