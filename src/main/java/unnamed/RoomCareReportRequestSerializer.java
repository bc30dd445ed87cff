/*
 * kotlinx.serialization serializer for RoomCareReportRequest with five elements: an optional
 * nullable int home_id and the required room, action_type, reported_at (an Instant) and
 * request_id. One shared descriptor drives both directions: deserialize collects elements in any
 * order and records which ones arrived in a bitmask, and serialize writes them in index order.
 * childSerializers lists one serializer per element, index-aligned with the descriptor.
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

import java.time.Instant;

final public class RoomCareReportRequestSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final RoomCareReportRequestSerializer INSTANCE;

    static {
        RoomCareReportRequestSerializer roomCareReportRequestSerializer = new RoomCareReportRequestSerializer();
        INSTANCE = roomCareReportRequestSerializer;
        // The last argument is the element count; it must match the five addElement calls below,
        // whose order fixes each element's index.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.caldevik.app.data.api.RoomCareReportRequest", roomCareReportRequestSerializer, 5);
        // true marks home_id optional, so input may omit it; the other four are added with false.
        generatedDescriptor.addElement("home_id", true);
        generatedDescriptor.addElement("room", false);
        generatedDescriptor.addElement("action_type", false);
        generatedDescriptor.addElement("reported_at", false);
        generatedDescriptor.addElement("request_id", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index 0 is a nullable int; indices 1, 2 and 4 share the string serializer and index 3
        // uses InstantSerializer.
        KSerializer obj0 = LayoutNodes.nullable(IntSerializer.INSTANCE);
        KSerializer obj1 = StringSerializer.INSTANCE;
        return new KSerializer[]{obj0, obj1, obj1, InstantSerializer.INSTANCE, obj1};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = RoomCareReportRequestSerializer.descriptor;
        CompositeDecoder structureDecoder = decoder.beginStructure(descriptor);
        // Bit n of mask is set once element n is read; for example input holding room,
        // action_type, reported_at and request_id but no home_id yields 2+4+8+16 = 30.
        int mask = 0;
        Integer homeId = null;
        String room = null;
        String actionType = null;
        String requestId = null;
        Instant reportedAt = null;
        while (true) {
            int index = structureDecoder.decodeElementIndex(descriptor);
            // -1 signals that no elements remain, which ends the loop.
            if (index != -1) {
                switch (index) {
                    case 0:
                        // The previous value is passed back in, so a repeated key decodes over
                        // what was already read.
                        homeId = (Integer)structureDecoder.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, homeId);
                        mask |= 1;
                        break;
                    case 1:
                        room = structureDecoder.decodeStringElement(descriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        actionType = structureDecoder.decodeStringElement(descriptor, 2);
                        mask |= 4;
                        break;
                    case 3:
                        reportedAt = (Instant)structureDecoder.decodeSerializableElement(descriptor, 3, InstantSerializer.INSTANCE, reportedAt);
                        mask |= 8;
                        break;
                    case 4:
                        requestId = structureDecoder.decodeStringElement(descriptor, 4);
                        mask |= 16;
                        break;
                    default:
                        // An index outside 0..4 goes to throwUnknownIndex.
                        CoroutineErrors.throwUnknownIndex(index);
                        return null;
                }
            } else {
                break;
            }
        }
        structureDecoder.endStructure(descriptor);
        // Elements absent from the input stay null here; the mask tells the constructor which ones
        // were present.
        return new RoomCareReportRequest(mask, homeId, room, actionType, reportedAt, requestId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        RoomCareReportRequest roomCareReportRequest = (RoomCareReportRequest)value;
        // Throws NullPointerException when value is null.
        roomCareReportRequest.getClass();
        Integer homeId = roomCareReportRequest.homeId;
        SerialDescriptor descriptor = RoomCareReportRequestSerializer.descriptor;
        CompositeEncoder structureEncoder = encoder.beginStructure(descriptor);
        // home_id is written when it is non-null, or when the encoder asks for defaults; otherwise
        // it is left out.
        if (structureEncoder.shouldEncodeElementDefault(descriptor, 0) || homeId != null) {
            structureEncoder.encodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, homeId);
        }
        structureEncoder.encodeStringElement(descriptor, 1, roomCareReportRequest.room);
        structureEncoder.encodeStringElement(descriptor, 2, roomCareReportRequest.actionType);
        structureEncoder.encodeSerializableElement(descriptor, 3, InstantSerializer.INSTANCE, roomCareReportRequest.reportedAt);
        structureEncoder.encodeStringElement(descriptor, 4, roomCareReportRequest.requestId);
        structureEncoder.endStructure(descriptor);
    }

}
