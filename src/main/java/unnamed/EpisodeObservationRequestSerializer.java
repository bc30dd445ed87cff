/*
 * Converts an EpisodeObservationRequest, five string elements, to and from a structure.
 * deserialize records each element it meets in a bit mask and passes the mask with the values to
 * the request's constructor, while serialize writes all five every time. The descriptor built in
 * the static block fixes the indices that childSerializers and both directions share.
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

/**
 * Reads and writes EpisodeObservationRequest under the backend's snake_case keys; bit n of the mask marks element n
 * as read, and the model checks its required ones.
 */
public final class EpisodeObservationRequestSerializer implements GeneratedSerializer {
    /**
     * Assigned before the static block, which passes it to the descriptor.
     */
    public static final EpisodeObservationRequestSerializer INSTANCE = new EpisodeObservationRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.caldevik.app.data.api.EpisodeObservationRequest", INSTANCE, 5);
        // Only action_type is marked not optional; source, target_room, reported_at and
        // timing_precision may be absent.
        elements.addElement("source", true);
        elements.addElement("action_type", false);
        elements.addElement("target_room", true);
        // reported_at is carried as a plain string; no time parsing happens here.
        elements.addElement("reported_at", true);
        elements.addElement("timing_precision", true);
        descriptor = elements;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Every element, action_type included, uses the same
        // LayoutNodes.nullable(StringSerializer) form, in descriptor order.
        return new KSerializer[]{LayoutNodes.nullable(StringSerializer.INSTANCE), LayoutNodes.nullable(StringSerializer.INSTANCE), LayoutNodes.nullable(StringSerializer.INSTANCE), LayoutNodes.nullable(StringSerializer.INSTANCE), LayoutNodes.nullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // An input with only action_type and target_room gives seen = 2 | 4 = 6 and leaves the
        // other three null.
        int seen = 0;
        String source = null;
        String actionType = null;
        String targetRoom = null;
        String reportedAt = null;
        String timingPrecision = null;
        while (true) {
            // The decoder chooses the order, so elements may arrive in any sequence or not at all.
            int index = input.decodeElementIndex(descriptor);
            // -1 is DECODE_DONE: no elements remain.
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    source = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, source);
                    seen |= 1;
                    break;
                case 1:
                    // An explicit null still sets bit 1, so the mask records that action_type was
                    // present even when its value is null.
                    actionType = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, actionType);
                    seen |= 2;
                    break;
                case 2:
                    targetRoom = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, targetRoom);
                    seen |= 4;
                    break;
                case 3:
                    reportedAt = (String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, reportedAt);
                    seen |= 8;
                    break;
                case 4:
                    timingPrecision = (String) input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, timingPrecision);
                    seen |= 16;
                    break;
                default:
                    // Indices beyond 4 go to CoroutineErrors.throwUnknownIndex.
                    CoroutineErrors.throwUnknownIndex(index);
            }
        }
        // endStructure closes the structure before the request is built.
        input.endStructure(descriptor);
        return new EpisodeObservationRequest(seen, source, actionType, targetRoom, reportedAt, timingPrecision);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        EpisodeObservationRequest value = (EpisodeObservationRequest) obj;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // Unlike the decode side, nothing is skipped here: null fields are written as explicit
        // nulls whatever the format's default-value setting.
        output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.source);
        output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.actionType);
        output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.targetRoom);
        output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.reportedAt);
        output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, value.timingPrecision);
        output.endStructure(descriptor);
    }
}
