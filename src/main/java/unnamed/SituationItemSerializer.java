/*
 * Converts SituationItem to and from the thirteen-element structure described here. deserialize
 * takes elements in whatever order the decoder reports and passes the mask with the raw values to
 * SituationItem's constructor. serialize writes in fixed index order and leaves out deviceId,
 * severity and tier when they are null, unless the format asks for defaults. The descriptor's
 * element order, childSerializers and both the read and write paths must agree index by index.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Reads and writes SituationItem under the backend's snake_case keys; bit n of the mask marks element n
 * as read, and the model checks its required ones.
 */
public final class SituationItemSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so INSTANCE is already set when the descriptor is built
     * with it.
     */
    public static final SituationItemSerializer INSTANCE = new SituationItemSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Thirteen elements under the item's qualified name; the position of each addElement is
        // its index in every switch and array below.
        PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.caldevik.app.data.api.SituationItem", INSTANCE, 13);
        // The second argument marks an element optional; only id and title are added as required.
        elements.addElement("device_id", true);
        elements.addElement("id", false);
        elements.addElement("severity", true);
        elements.addElement("tier", true);
        elements.addElement("conf", true);
        elements.addElement("notify", true);
        elements.addElement("held", true);
        elements.addElement("stale", true);
        elements.addElement("deferred", true);
        elements.addElement("title", false);
        elements.addElement("body", true);
        elements.addElement("note", true);
        elements.addElement("headline", true);
        descriptor = elements;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One serializer per element index: the four flags are plain Booleans and everything else
        // is nullable, so a null from the input is accepted there.
        return new KSerializer[]{LayoutNodes.nullable(IntSerializer.INSTANCE), LayoutNodes.nullable(StringSerializer.INSTANCE), LayoutNodes.nullable(StringSerializer.INSTANCE), LayoutNodes.nullable(StringSerializer.INSTANCE), LayoutNodes.nullable(DoubleSerializer.INSTANCE), BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, LayoutNodes.nullable(StringSerializer.INSTANCE), LayoutNodes.nullable(StringSerializer.INSTANCE), LayoutNodes.nullable(StringSerializer.INSTANCE), LayoutNodes.nullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // Bit n is set when element n is read. Example: input with only id and title gives 2 | 512
        // = 514.
        int seen = 0;
        Integer num = null;
        String str = null;
        String str2 = null;
        String str3 = null;
        Double d = null;
        boolean z = false;
        boolean z2 = false;
        boolean z3 = false;
        boolean z4 = false;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        // Reads elements in the order the decoder reports them; the loop ends when it returns -1,
        // the kotlinx.serialization value for no more elements.
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    // Each case stores its value and sets its bit; a key seen twice keeps the
                    // later value.
                    num = (Integer) input.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, num);
                    seen |= 1;
                    break;
                case 1:
                    str = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, str);
                    seen |= 2;
                    break;
                case 2:
                    str2 = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, str2);
                    seen |= 4;
                    break;
                case 3:
                    str3 = (String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, str3);
                    seen |= 8;
                    break;
                case 4:
                    d = (Double) input.decodeNullableSerializableElement(descriptor, 4, DoubleSerializer.INSTANCE, d);
                    seen |= 16;
                    break;
                case 5:
                    z = input.decodeBooleanElement(descriptor, 5);
                    seen |= 32;
                    break;
                case 6:
                    z2 = input.decodeBooleanElement(descriptor, 6);
                    seen |= 64;
                    break;
                case 7:
                    z3 = input.decodeBooleanElement(descriptor, 7);
                    seen |= 128;
                    break;
                case 8:
                    z4 = input.decodeBooleanElement(descriptor, 8);
                    seen |= 256;
                    break;
                case 9:
                    str4 = (String) input.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, str4);
                    seen |= 512;
                    break;
                case 10:
                    str5 = (String) input.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, str5);
                    seen |= 1024;
                    break;
                case 11:
                    str6 = (String) input.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, str6);
                    seen |= 2048;
                    break;
                case 12:
                    str7 = (String) input.decodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, str7);
                    seen |= 4096;
                    break;
                default:
                    // Any index outside 0 to 12 goes to CoroutineErrors.throwUnknownIndex instead
                    // of being skipped.
                    CoroutineErrors.throwUnknownIndex(index);
            }
        }
        // Closed only after every element is read, as the decoder expects.
        input.endStructure(descriptor);
        // Elements never seen stay null or false here; the mask lets the constructor tell them
        // apart from values read as null or false.
        return new SituationItem(seen, num, str, str2, str3, d, z, z2, z3, z4, str4, str5, str6, str7);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SituationItem value = (SituationItem) obj;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // Optional fields are skipped when null unless the format asks for defaults, so a null
        // deviceId is normally left out.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.deviceId != null) {
            output.encodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, value.deviceId);
        }
        // id is required, so it is written every time, null included.
        output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.itemId);
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.severity != null) {
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.severity);
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.tier != null) {
            output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.tier);
        }
        // From here on, every element is written each time, including the optional conf and the
        // four flags, even when they equal their defaults.
        output.encodeNullableSerializableElement(descriptor, 4, DoubleSerializer.INSTANCE, value.confidence);
        output.encodeBooleanElement(descriptor, 5, value.notify);
        output.encodeBooleanElement(descriptor, 6, value.held);
        output.encodeBooleanElement(descriptor, 7, value.stale);
        output.encodeBooleanElement(descriptor, 8, value.deferred);
        output.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, value.title);
        output.encodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, value.body);
        output.encodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, value.note);
        output.encodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, value.headline);
        output.endStructure(descriptor);
    }
}
