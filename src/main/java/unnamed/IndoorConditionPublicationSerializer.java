/*
 * kotlinx serializer that reads and writes PublicationPayload as a five-element structure. The
 * descriptor fixes element names and indices 0 to 4, and the same indices drive the decode switch,
 * the encode calls and the childSerializers order. On decode each element found sets one bit of a
 * mask, and the mask is passed to the PublicationPayload constructor with the values. On encode
 * only revision is always written; the other four are skipped when they hold their default value,
 * unless the encoder asks for defaults. The snapshots list serializer is shared with
 * PublicationPayload through its lazy childSerializers array, slot 4.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

public final class IndoorConditionPublicationSerializer implements GeneratedSerializer {
    public static final IndoorConditionPublicationSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is assigned before the descriptor is built because the descriptor is given this
        // serializer as its owner.
        IndoorConditionPublicationSerializer serializer = new IndoorConditionPublicationSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.caldevik.app.features.widgets.IndoorConditionPublication", serializer, 5);
        // Element indices follow the order of these calls: 0 schemaVersion, 1 revision, 2
        // accountScope, 3 defaultDeviceId, 4 snapshots. Only revision is marked required (false);
        // the rest may be absent from the input.
        desc.addElement("schemaVersion", true);
        desc.addElement("revision", false);
        desc.addElement("accountScope", true);
        desc.addElement("defaultDeviceId", true);
        desc.addElement("snapshots", true);
        descriptor = desc;
    }

    public final KSerializer[] childSerializers() {
        Lazy[] publicationPayloadChildren = PublicationPayload.childSerializers;
        // Order must match the descriptor indices; slots 2 and 3 are wrapped to accept null, and
        // slot 4 reuses the list serializer held by PublicationPayload.
        return new KSerializer[]{IntSerializer.INSTANCE, LongSerializer.INSTANCE, LayoutNodes.nullable(StringSerializer.INSTANCE), LayoutNodes.nullable(IntSerializer.INSTANCE), (KSerializer) publicationPayloadChildren[4].getValue()};
    }

    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = IndoorConditionPublicationSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        Lazy[] publicationPayloadChildren = PublicationPayload.childSerializers;
        boolean running = true;
        int bitFlags = 0;
        int schemaVersion = 0;
        long revision = 0L;
        String accountScope = null;
        Integer defaultDeviceId = null;
        List snapshots = null;
        // Loops until the decoder reports -1, which ends the structure; elements may arrive in any
        // order and absent ones keep the starting values set above.
        while (running) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    running = false;
                    break;
                case 0:
                    schemaVersion = compositeDecoder.decodeIntElement(descriptor, 0);
                    // Each case ORs in its own bit: 1, 2, 4, 8 and 16. An input holding only
                    // revision and snapshots ends with bitFlags = 2|16 = 18.
                    bitFlags |= 1;
                    break;
                case 1:
                    revision = compositeDecoder.decodeLongElement(descriptor, 1);
                    bitFlags |= 2;
                    break;
                case 2:
                    // The current value is passed as the previous value, so a key that repeats in
                    // the input is decoded with the earlier result available to the decoder.
                    accountScope = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, accountScope);
                    bitFlags |= 4;
                    break;
                case 3:
                    defaultDeviceId = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, defaultDeviceId);
                    bitFlags |= 8;
                    break;
                case 4:
                    snapshots = (List) compositeDecoder.decodeSerializableElement(descriptor, 4, (KSerializer) publicationPayloadChildren[4].getValue(), snapshots);
                    bitFlags |= 16;
                    break;
                default:
                    // Any index outside 0 to 4 goes to CoroutineErrors.throwUnknownIndex, and
                    // deserialize yields null if that call comes back.
                    CoroutineErrors.throwUnknownIndex(index);
                    return null;
            }
        }
        compositeDecoder.endStructure(descriptor);
        // The raw mask travels with the values, so the payload constructor sees which of the five
        // elements were actually read.
        return new PublicationPayload(bitFlags, schemaVersion, revision, accountScope, defaultDeviceId, snapshots);
    }

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final void serialize(Encoder encoder, Object obj) {
        PublicationPayload payload = (PublicationPayload) obj;
        // getClass on the payload throws NullPointerException early when serialize is given null.
        payload.getClass();
        int schemaVersion = payload.schemaVersion;
        SerialDescriptor descriptor = IndoorConditionPublicationSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        Lazy[] publicationPayloadChildren = PublicationPayload.childSerializers;
        // schemaVersion is omitted when it equals 4 and defaults are not requested, so 4 acts as
        // the default on the encode side.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || schemaVersion != 4) {
            compositeEncoder.encodeIntElement(descriptor, 0, schemaVersion);
        }
        long revision = payload.revision;
        List snapshots = payload.snapshots;
        Integer defaultDeviceId = payload.defaultDeviceId;
        String accountScope = payload.accountScope;
        // revision is written unconditionally because the descriptor marks it required.
        compositeEncoder.encodeLongElement(descriptor, 1, revision);
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || accountScope != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, accountScope);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || defaultDeviceId != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, defaultDeviceId);
        }
        // snapshots is skipped when it equals the empty list; with schemaVersion 4, null
        // accountScope and defaultDeviceId, and no snapshots, only revision reaches the output.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || !UiHelpers.safeEquals(snapshots, EmptyList.INSTANCE)) {
            compositeEncoder.encodeSerializableElement(descriptor, 4, (KSerializer) publicationPayloadChildren[4].getValue(), snapshots);
        }
        compositeEncoder.endStructure(descriptor);
    }
}
