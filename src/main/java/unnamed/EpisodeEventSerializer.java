/*
 * Turns an EpisodeEvent to and from a nine-element structure. deserialize walks the elements in
 * whatever order the decoder reports them, collecting each value and setting its bit in a mask,
 * and hands both to EpisodeEvent's constructor. serialize always writes id, and writes each other
 * element only when it is non-null or the format asks for defaults. The descriptor built in the
 * static block fixes the element indices that childSerializers, deserialize and serialize all rely
 * on, so the three must change together.
 */
package unnamed;

import java.time.Instant;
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
 * Reads and writes EpisodeEvent under the backend's snake_case keys; bit n of the mask marks element n
 * as read, and the model checks its required ones.
 */
public final class EpisodeEventSerializer implements GeneratedSerializer {
    /**
     * A shared stateless instance. The descriptor below refers to it, and this field is assigned
     * before the static block runs.
     */
    public static final EpisodeEventSerializer INSTANCE = new EpisodeEventSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Nine elements: the count must equal the number of addElement calls and of child
        // serializers.
        PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.caldevik.app.data.api.EpisodeEvent", INSTANCE, 9);
        // The second argument marks an element optional. id is the only required one; the rest may
        // be absent.
        elements.addElement("id", false);
        elements.addElement("situation_id", true);
        elements.addElement("room", true);
        elements.addElement("transition", true);
        elements.addElement("severity", true);
        elements.addElement("home_state", true);
        elements.addElement("observed_at", true);
        elements.addElement("title", true);
        elements.addElement("detail", true);
        descriptor = elements;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One serializer per element, in descriptor order. Index 0 is EpisodeEventIdSerializer,
        // index 6 is InstantSerializer and the rest are strings; all but id go through
        // LayoutNodes.nullable.
        return new KSerializer[]{EpisodeEventIdSerializer.INSTANCE, LayoutNodes.nullable(StringSerializer.INSTANCE), LayoutNodes.nullable(StringSerializer.INSTANCE), LayoutNodes.nullable(StringSerializer.INSTANCE), LayoutNodes.nullable(StringSerializer.INSTANCE), LayoutNodes.nullable(StringSerializer.INSTANCE), LayoutNodes.nullable(InstantSerializer.INSTANCE), LayoutNodes.nullable(StringSerializer.INSTANCE), LayoutNodes.nullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // Bit n is set once element n is read. An input with only id and room gives seen = 1 | 4 =
        // 5.
        int seen = 0;
        EpisodeEventId eventId = null;
        String situationId = null;
        String room = null;
        String transition = null;
        String severity = null;
        String homeState = null;
        Instant observedAt = null;
        String title = null;
        String detail = null;
        while (true) {
            // -1 is CompositeDecoder.DECODE_DONE, returned once no elements remain.
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    // The current value goes in as the previous one, so a repeated key is decoded
                    // against what was read before.
                    eventId = (EpisodeEventId) input.decodeSerializableElement(descriptor, 0, EpisodeEventIdSerializer.INSTANCE, eventId);
                    seen |= 1;
                    break;
                case 1:
                    // Nullable elements may hold an explicit null. The bit is set anyway, so a
                    // null that was sent and an element that was absent differ in the mask.
                    situationId = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, situationId);
                    seen |= 2;
                    break;
                case 2:
                    room = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, room);
                    seen |= 4;
                    break;
                case 3:
                    transition = (String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, transition);
                    seen |= 8;
                    break;
                case 4:
                    severity = (String) input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, severity);
                    seen |= 16;
                    break;
                case 5:
                    homeState = (String) input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, homeState);
                    seen |= 32;
                    break;
                case 6:
                    observedAt = (Instant) input.decodeNullableSerializableElement(descriptor, 6, InstantSerializer.INSTANCE, observedAt);
                    seen |= 64;
                    break;
                case 7:
                    title = (String) input.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, title);
                    seen |= 128;
                    break;
                case 8:
                    detail = (String) input.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, detail);
                    seen |= 256;
                    break;
                default:
                    // Any index outside 0 to 8 goes to CoroutineErrors.throwUnknownIndex instead
                    // of being skipped.
                    CoroutineErrors.throwUnknownIndex(index);
            }
        }
        // endStructure must follow the last element read and come before the event is built.
        input.endStructure(descriptor);
        // Variables that were never read stay null and reach the constructor with their bits
        // clear.
        return new EpisodeEvent(seen, eventId, situationId, room, transition, severity, homeState, observedAt, title, detail);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        EpisodeEvent value = (EpisodeEvent) obj;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // The event keeps its id as a bare value, so it is wrapped in an EpisodeEventId for that
        // element's serializer.
        output.encodeSerializableElement(descriptor, 0, EpisodeEventIdSerializer.INSTANCE, new EpisodeEventId(value.eventId));
        // shouldEncodeElementDefault reflects the format's setting for default values. When it is
        // false, a null situation_id is left out entirely instead of being written as null.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.situationId != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.situationId);
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.room != null) {
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.room);
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.transition != null) {
            output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.transition);
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.severity != null) {
            output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, value.severity);
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.homeState != null) {
            output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, value.homeState);
        }
        // observed_at goes through InstantSerializer, as on the decode side, so both directions
        // share one text form for the Instant.
        if (output.shouldEncodeElementDefault(descriptor, 6) || value.observedAt != null) {
            output.encodeNullableSerializableElement(descriptor, 6, InstantSerializer.INSTANCE, value.observedAt);
        }
        if (output.shouldEncodeElementDefault(descriptor, 7) || value.title != null) {
            output.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, value.title);
        }
        if (output.shouldEncodeElementDefault(descriptor, 8) || value.detail != null) {
            output.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, value.detail);
        }
        // Closes the structure once all nine elements have been considered.
        output.endStructure(descriptor);
    }
}
