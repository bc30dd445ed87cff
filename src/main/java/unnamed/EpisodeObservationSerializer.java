/*
 * Reads and writes EpisodeObservation through kotlinx.serialization using a fixed nine-element
 * descriptor. The element indices 0 to 8 are shared by childSerializers, deserialize, serialize
 * and the descriptor built in the static block, so their order must stay in step. Decoding keeps a
 * bit mask of the elements that were present and passes it to the EpisodeObservation constructor
 * together with the values. Encoding always writes id but skips the other elements when they are
 * null, or false for corroborated, unless the encoder asks for defaults.
 */
package unnamed;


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

import java.time.Instant;

public final class EpisodeObservationSerializer implements GeneratedSerializer {
    /**
     * The shared instance is created in the static block together with the descriptor that names
     * it.
     */
    public static final EpisodeObservationSerializer INSTANCE;

    @Override
    public final KSerializer[] childSerializers() {
        // Returned in element-index order: a non-null id serializer, then nullable serializers for
        // the string, Instant and supersedes-id elements, and a plain boolean at index 7.
        EpisodeObservationIdSerializer idSerializer = EpisodeObservationIdSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer sourceSerializer = LayoutNodes.nullable(stringSerializer);
        KSerializer actionTypeSerializer = LayoutNodes.nullable(stringSerializer);
        KSerializer targetRoomSerializer = LayoutNodes.nullable(stringSerializer);
        InstantSerializer instantSerializer = InstantSerializer.INSTANCE;
        KSerializer reportedAtSerializer = LayoutNodes.nullable(instantSerializer);
        KSerializer receivedAtSerializer = LayoutNodes.nullable(instantSerializer);
        KSerializer timingPrecisionSerializer = LayoutNodes.nullable(stringSerializer);
        KSerializer supersedesIdSerializer = LayoutNodes.nullable(idSerializer);
        return new KSerializer[]{
                idSerializer, sourceSerializer, actionTypeSerializer, targetRoomSerializer, reportedAtSerializer,
                receivedAtSerializer, timingPrecisionSerializer, BooleanSerializer.INSTANCE, supersedesIdSerializer
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Elements may arrive in any order. Each case stores its value and sets bit 1<<index, so a
        // payload with only id and reported_at yields a mask of 1|16 = 17.
        SerialDescriptor descriptor = EpisodeObservationSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        boolean decoding = true;
        EpisodeObservationId supersedesId = null;
        EpisodeObservationId id = null;
        String source = null;
        String actionType = null;
        String targetRoom = null;
        Instant reportedAt = null;
        Instant receivedAt = null;
        String timingPrecision = null;
        int seenMask = 0;
        boolean corroborated = false;

        while (decoding) {
            // The value -1 means the structure has no more elements and ends the loop.
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    continue;
                case 0:
                    // The current value is passed back as the previous value, so a repeated key is
                    // decoded with the earlier result available to the serializer.
                    id = (EpisodeObservationId) composite.decodeSerializableElement(
                            descriptor, 0, EpisodeObservationIdSerializer.INSTANCE, id
                    );
                    seenMask |= 1;
                    continue;
                case 1:
                    source = (String) composite.decodeNullableSerializableElement(
                            descriptor, 1, StringSerializer.INSTANCE, source
                    );
                    seenMask |= 2;
                    continue;
                case 2:
                    actionType = (String) composite.decodeNullableSerializableElement(
                            descriptor, 2, StringSerializer.INSTANCE, actionType
                    );
                    seenMask |= 4;
                    continue;
                case 3:
                    targetRoom = (String) composite.decodeNullableSerializableElement(
                            descriptor, 3, StringSerializer.INSTANCE, targetRoom
                    );
                    seenMask |= 8;
                    continue;
                case 4:
                    reportedAt = (Instant) composite.decodeNullableSerializableElement(
                            descriptor, 4, InstantSerializer.INSTANCE, reportedAt
                    );
                    seenMask |= 16;
                    continue;
                case 5:
                    receivedAt = (Instant) composite.decodeNullableSerializableElement(
                            descriptor, 5, InstantSerializer.INSTANCE, receivedAt
                    );
                    seenMask |= 32;
                    continue;
                case 6:
                    timingPrecision = (String) composite.decodeNullableSerializableElement(
                            descriptor, 6, StringSerializer.INSTANCE, timingPrecision
                    );
                    seenMask |= 64;
                    continue;
                case 7:
                    corroborated = composite.decodeBooleanElement(descriptor, 7);
                    seenMask |= 128;
                    continue;
                case 8:
                    supersedesId = (EpisodeObservationId) composite.decodeNullableSerializableElement(
                            descriptor, 8, EpisodeObservationIdSerializer.INSTANCE, supersedesId
                    );
                    seenMask |= 256;
                    continue;
                default:
                    // An index outside 0..8 is handed to throwUnknownIndex; the null return is
                    // only reached if that call comes back.
                    CoroutineErrors.throwUnknownIndex(index);
                    return null;
            }
        }

        composite.endStructure(descriptor);
        return new EpisodeObservation(
                seenMask, id, source, actionType, targetRoom, reportedAt, receivedAt, timingPrecision, corroborated, supersedesId
        );
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        EpisodeObservation observation = (EpisodeObservation) value;
        observation.getClass();
        SerialDescriptor descriptor = EpisodeObservationSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        EpisodeObservationIdSerializer idSerializer = EpisodeObservationIdSerializer.INSTANCE;
        // The id is held as a plain int and wrapped in EpisodeObservationId again only for
        // encoding.
        int id = observation.id;
        EpisodeObservationId supersedesId = observation.supersedesId;
        boolean corroborated = observation.corroborated;
        String timingPrecision = observation.timingPrecision;
        Instant receivedAt = observation.receivedAt;
        Instant reportedAt = observation.reportedAt;
        String targetRoom = observation.targetRoom;
        String actionType = observation.actionType;
        String source = observation.source;
        // Element 0 has no default check and is written unconditionally, matching its required
        // flag in the descriptor.
        output.encodeSerializableElement(descriptor, 0, idSerializer, new EpisodeObservationId(id));
        // optional elements are written when not null or when defaults are encoded
        if (output.shouldEncodeElementDefault(descriptor, 1) || source != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, source);
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || actionType != null) {
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, actionType);
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || targetRoom != null) {
            output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, targetRoom);
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || reportedAt != null) {
            output.encodeNullableSerializableElement(descriptor, 4, InstantSerializer.INSTANCE, reportedAt);
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || receivedAt != null) {
            output.encodeNullableSerializableElement(descriptor, 5, InstantSerializer.INSTANCE, receivedAt);
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) || timingPrecision != null) {
            output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, timingPrecision);
        }
        // A false value is omitted unless the encoder requests defaults, so on decode an absent
        // element leaves the false initial value.
        if (output.shouldEncodeElementDefault(descriptor, 7) || corroborated) {
            output.encodeBooleanElement(descriptor, 7, corroborated);
        }
        if (output.shouldEncodeElementDefault(descriptor, 8) || supersedesId != null) {
            output.encodeNullableSerializableElement(descriptor, 8, idSerializer, supersedesId);
        }
        output.endStructure(descriptor);
    }

    static {
        EpisodeObservationSerializer serializer = new EpisodeObservationSerializer();
        INSTANCE = serializer;
        // Each addElement call takes the element name and whether it is optional; only id is
        // required.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor(
                "com.caldevik.app.data.api.EpisodeObservation", serializer, 9
        );
        generated.addElement("id", false);
        generated.addElement("source", true);
        generated.addElement("action_type", true);
        // pushAnnotation attaches to the element added just before it, so "label" is accepted as
        // another JSON name for action_type.
        generated.pushAnnotation(new JsonNamesAnnotation(new String[]{"label"}));
        generated.addElement("target_room", true);
        generated.addElement("reported_at", true);
        // Likewise, "at" is accepted as another JSON name for reported_at.
        generated.pushAnnotation(new JsonNamesAnnotation(new String[]{"at"}));
        generated.addElement("received_at", true);
        generated.addElement("timing_precision", true);
        generated.addElement("corroborated", true);
        generated.addElement("supersedes_id", true);
        descriptor = generated;
    }

    /**
     * Assigned only by the static initializer; the getter and both codec methods read it.
     */
    private static final SerialDescriptor descriptor;
}
