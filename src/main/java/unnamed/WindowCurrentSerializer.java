/*
 * Converts WindowCurrent to and from kotlinx.serialization formats with thirteen nullable
 * elements, every one of them optional. Four list elements take serializers resolved lazily from
 * WindowCurrent.childSerializers, cautions uses JsonObjectSerializer and valid_until uses
 * InstantSerializer; childSerializers, deserialize and serialize all address elements by the same
 * indices 0 to 12. deserialize records which elements arrived in a bit mask passed to the
 * WindowCurrent constructor, and serialize writes an element only when it is non-null or the
 * format asks for defaults.
 */
package unnamed;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;

import java.time.Instant;
import java.util.List;
import java.util.Map;

public final class WindowCurrentSerializer implements GeneratedSerializer {
    /**
     * Single shared serializer, created together with the descriptor in the static block.
     */
    public static final WindowCurrentSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Only slots 1 to 4 of this array are read here; getValue resolves each serializer on
        // first use and returns that same one afterwards.
        Lazy[] lazySerializers = WindowCurrent.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Every element is wrapped as nullable, in descriptor index order, so position n in the
        // returned array describes element n.
        KSerializer nullable = LayoutNodes.nullable(stringSerializer);
        KSerializer nullable2 = LayoutNodes.nullable((KSerializer) lazySerializers[1].getValue());
        KSerializer nullable3 = LayoutNodes.nullable((KSerializer) lazySerializers[2].getValue());
        KSerializer nullable4 = LayoutNodes.nullable((KSerializer) lazySerializers[3].getValue());
        KSerializer nullable5 = LayoutNodes.nullable((KSerializer) lazySerializers[4].getValue());
        // Index 5 holds a JSON object, which deserialize reads back as a Map since JsonObject
        // implements Map.
        KSerializer nullable6 = LayoutNodes.nullable(JsonObjectSerializer.INSTANCE);
        KSerializer nullable7 = LayoutNodes.nullable(stringSerializer);
        KSerializer nullable8 = LayoutNodes.nullable(BooleanSerializer.INSTANCE);
        KSerializer nullable9 = LayoutNodes.nullable(InstantSerializer.INSTANCE);
        KSerializer nullable10 = LayoutNodes.nullable(stringSerializer);
        KSerializer nullable11 = LayoutNodes.nullable(stringSerializer);
        return new KSerializer[]{nullable, nullable2, nullable3, nullable4, nullable5, nullable6, nullable7, nullable8, nullable9, nullable10, nullable11, LayoutNodes.nullable(stringSerializer), LayoutNodes.nullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = WindowCurrent.childSerializers;
        // Each local stays null when its element is absent from the input, and that null reaches
        // the constructor.
        String body = null;
        String title = null;
        String roomId = null;
        Instant validUntil = null;
        String reason = null;
        Boolean acknowledgmentRequired = null;
        // Bit n marks element n as read; input with only status and title gives 1 | 1024 = 1025,
        // and all thirteen give 8191.
        int mask = 0;
        String status = null;
        List restrictions = null;
        List settling = null;
        List unknown = null;
        List needs = null;
        Map cautions = null;
        String cautionRevision = null;
        boolean reading = true;
        // Loops until decodeElementIndex returns -1; formats may yield indices in any order or
        // skip some.
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // Passing the current value as the previous one lets a repeated element be
                    // decoded with the earlier value available.
                    status = (String) composite.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, status);
                    mask |= 1;
                    break;
                case 1:
                    // Fetches the same lazy list serializer childSerializers reports for index 1,
                    // so both paths agree on the element type.
                    restrictions = (List) composite.decodeNullableSerializableElement(serialDescriptor, 1, (KSerializer) lazySerializers[1].getValue(), restrictions);
                    mask |= 2;
                    break;
                case 2:
                    settling = (List) composite.decodeNullableSerializableElement(serialDescriptor, 2, (KSerializer) lazySerializers[2].getValue(), settling);
                    mask |= 4;
                    break;
                case 3:
                    unknown = (List) composite.decodeNullableSerializableElement(serialDescriptor, 3, (KSerializer) lazySerializers[3].getValue(), unknown);
                    mask |= 8;
                    break;
                case 4:
                    needs = (List) composite.decodeNullableSerializableElement(serialDescriptor, 4, (KSerializer) lazySerializers[4].getValue(), needs);
                    mask |= 16;
                    break;
                case 5:
                    // The JsonObject result is stored as a plain Map.
                    cautions = (Map) composite.decodeNullableSerializableElement(serialDescriptor, 5, JsonObjectSerializer.INSTANCE, cautions);
                    mask |= 32;
                    break;
                case 6:
                    cautionRevision = (String) composite.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, cautionRevision);
                    mask |= 64;
                    break;
                case 7:
                    acknowledgmentRequired = (Boolean) composite.decodeNullableSerializableElement(serialDescriptor, 7, BooleanSerializer.INSTANCE, acknowledgmentRequired);
                    mask |= 128;
                    break;
                case 8:
                    // The cast requires InstantSerializer to yield a java.time.Instant for index
                    // 8.
                    validUntil = (Instant) composite.decodeNullableSerializableElement(serialDescriptor, 8, InstantSerializer.INSTANCE, validUntil);
                    mask |= 256;
                    break;
                case 9:
                    roomId = (String) composite.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, roomId);
                    mask |= 512;
                    break;
                case 10:
                    title = (String) composite.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, title);
                    mask |= 1024;
                    break;
                case 11:
                    body = (String) composite.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, body);
                    mask |= 2048;
                    break;
                case 12:
                    reason = (String) composite.decodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, reason);
                    mask |= 4096;
                    break;
                default:
                    // Indices outside -1 to 12 go to throwUnknownIndex, after which the method
                    // returns null without calling endStructure.
                    CoroutineErrors.throwUnknownIndex(index);
                    return null;
            }
        }
        // Must follow the loop so the structure opened by beginStructure is closed.
        composite.endStructure(serialDescriptor);
        // Arguments follow the mask and then element order 0 to 12, which differs from the order
        // the locals are declared in.
        return new WindowCurrent(mask, status, restrictions, settling, unknown, needs, cautions, cautionRevision, acknowledgmentRequired, validUntil, roomId, title, body, reason);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        WindowCurrent current = (WindowCurrent) obj;
        // A null WindowCurrent throws NullPointerException here, before beginStructure.
        current.getClass();
        String reason = current.reason;
        String body = current.body;
        String title = current.title;
        String roomId = current.roomId;
        Instant validUntil = current.validUntil;
        Boolean acknowledgmentRequired = current.acknowledgmentRequired;
        String cautionRevision = current.cautionRevision;
        Map cautions = current.cautions;
        List needs = current.needs;
        List unknown = current.unknown;
        List settling = current.settling;
        List restrictions = current.restrictions;
        String status = current.status;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder structure = encoder.beginStructure(serialDescriptor);
        // Same lazy array as deserialize, so lists are written with the serializers used to read
        // them.
        Lazy[] lazySerializers = WindowCurrent.childSerializers;
        // Each element below follows one rule: written when non-null, or when
        // shouldEncodeElementDefault is true; with defaults off, an object with only title set
        // produces a single element, index 10.
        if (structure.shouldEncodeElementDefault(serialDescriptor, 0) || status != null) {
            structure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, status);
        }
        if (structure.shouldEncodeElementDefault(serialDescriptor, 1) || restrictions != null) {
            // Slots 1 to 4 of the lazy array pair with elements 1 to 4 in both directions.
            structure.encodeNullableSerializableElement(serialDescriptor, 1, (KSerializer) lazySerializers[1].getValue(), restrictions);
        }
        if (structure.shouldEncodeElementDefault(serialDescriptor, 2) || settling != null) {
            structure.encodeNullableSerializableElement(serialDescriptor, 2, (KSerializer) lazySerializers[2].getValue(), settling);
        }
        if (structure.shouldEncodeElementDefault(serialDescriptor, 3) || unknown != null) {
            structure.encodeNullableSerializableElement(serialDescriptor, 3, (KSerializer) lazySerializers[3].getValue(), unknown);
        }
        if (structure.shouldEncodeElementDefault(serialDescriptor, 4) || needs != null) {
            structure.encodeNullableSerializableElement(serialDescriptor, 4, (KSerializer) lazySerializers[4].getValue(), needs);
        }
        if (structure.shouldEncodeElementDefault(serialDescriptor, 5) || cautions != null) {
            // The cast only changes the static type; cautions is written with the same JSON object
            // serializer used for reading.
            structure.encodeNullableSerializableElement(serialDescriptor, 5, (KSerializer) JsonObjectSerializer.INSTANCE, cautions);
        }
        if (structure.shouldEncodeElementDefault(serialDescriptor, 6) || cautionRevision != null) {
            structure.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, cautionRevision);
        }
        if (structure.shouldEncodeElementDefault(serialDescriptor, 7) || acknowledgmentRequired != null) {
            structure.encodeNullableSerializableElement(serialDescriptor, 7, BooleanSerializer.INSTANCE, acknowledgmentRequired);
        }
        if (structure.shouldEncodeElementDefault(serialDescriptor, 8) || validUntil != null) {
            // Only an Instant is passed here, matching the cast made when reading index 8.
            structure.encodeNullableSerializableElement(serialDescriptor, 8, InstantSerializer.INSTANCE, validUntil);
        }
        if (structure.shouldEncodeElementDefault(serialDescriptor, 9) || roomId != null) {
            structure.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, roomId);
        }
        if (structure.shouldEncodeElementDefault(serialDescriptor, 10) || title != null) {
            structure.encodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, title);
        }
        if (structure.shouldEncodeElementDefault(serialDescriptor, 11) || body != null) {
            structure.encodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, body);
        }
        if (structure.shouldEncodeElementDefault(serialDescriptor, 12) || reason != null) {
            structure.encodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, reason);
        }
        // Closes the structure after all thirteen checks, whether or not any element was written.
        structure.endStructure(serialDescriptor);
    }

    static {
        WindowCurrentSerializer serializer = new WindowCurrentSerializer();
        INSTANCE = serializer;
        // Declares thirteen elements; the count must equal the number of addElement calls, which
        // is the highest index plus one.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.caldevik.app.data.api.WindowCurrent", serializer, 13);
        // The names here are the keys in the encoded form, such as caution_revision for index 6
        // and valid_until for index 8; true marks each as optional, which lets serialize omit any
        // null one and lets decoding leave it out.
        generatedDescriptor.addElement("status", true);
        generatedDescriptor.addElement("restrictions", true);
        generatedDescriptor.addElement("settling", true);
        generatedDescriptor.addElement("unknown", true);
        generatedDescriptor.addElement("needs", true);
        generatedDescriptor.addElement("cautions", true);
        generatedDescriptor.addElement("caution_revision", true);
        generatedDescriptor.addElement("acknowledgment_required", true);
        generatedDescriptor.addElement("valid_until", true);
        generatedDescriptor.addElement("room_id", true);
        generatedDescriptor.addElement("title", true);
        generatedDescriptor.addElement("body", true);
        generatedDescriptor.addElement("reason", true);
        descriptor = generatedDescriptor;
    }
}
