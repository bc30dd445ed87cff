package unnamed;

import java.time.Instant;

final public class RoomCareReportRequestSerializer implements i82 {
    private static final Descriptor descriptor;
    public static final RoomCareReportRequestSerializer INSTANCE;

    static {
        RoomCareReportRequestSerializer roomCareReportRequestSerializer = new RoomCareReportRequestSerializer();
        INSTANCE = roomCareReportRequestSerializer;
        // Declares five elements in wire order. Only home_id is optional, so it may be absent from
        // the input and is left out of the output when null, unless the format encodes defaults.
        g44 generatedDescriptor = new g44("com.caldevik.app.data.api.RoomCareReportRequest", roomCareReportRequestSerializer, 5);
        generatedDescriptor.l("home_id", true);
        generatedDescriptor.l("room", false);
        generatedDescriptor.l("action_type", false);
        generatedDescriptor.l("reported_at", false);
        generatedDescriptor.l("request_id", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final PayloadSerializer[] getChildSerializers() {
        // Child serializers are listed in the same index order as the descriptor. Only homeId is
        // nullable; room, action type and request id share the string serializer.
        PayloadSerializer obj0 = LayoutNodes.nullable(rm2.a);
        PayloadSerializer obj1 = db5.a;
        return new PayloadSerializer[]{obj0, obj1, obj1, InstantSerializer.INSTANCE, obj1};
    }

    @Override
    public final Object read(b21 decoder) {
        Descriptor descriptor = RoomCareReportRequestSerializer.descriptor;
        et0 structureDecoder = decoder.B(descriptor);
        int mask = 0;
        Integer homeId = null;
        String room = null;
        String actionType = null;
        String requestId = null;
        Instant reportedAt = null;
        // Reads elements in any order until the decoder returns -1. Each element sets its own bit
        // in the mask (home 1, room 2, action 4, reported 8, request 16). The constructor uses the
        // mask to tell which required fields were never seen. An unknown index aborts decoding.
        while (true) {
            int index = structureDecoder.h(descriptor);
            if (index != -1) {
                switch (index) {
                    case 0:
                        homeId = (Integer)structureDecoder.g(descriptor, 0, rm2.a, homeId);
                        mask |= 1;
                        break;
                    case 1:
                        room = structureDecoder.n(descriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        actionType = structureDecoder.n(descriptor, 2);
                        mask |= 4;
                        break;
                    case 3:
                        reportedAt = (Instant)structureDecoder.v(descriptor, 3, InstantSerializer.INSTANCE, reportedAt);
                        mask |= 8;
                        break;
                    case 4:
                        requestId = structureDecoder.n(descriptor, 4);
                        mask |= 16;
                        break;
                    default:
                        CoroutineErrors.unknownElement(index);
                        return null;
                }
            } else {
                break;
            }
        }
        // Ends the structure before building, so the decoder can check that all input was
        // consumed.
        structureDecoder.q(descriptor);
        return new RoomCareReportRequest(mask, homeId, room, actionType, reportedAt, requestId);
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void write(za5 encoder, Object value) {
        RoomCareReportRequest roomCareReportRequest = (RoomCareReportRequest)value;
        roomCareReportRequest.getClass();
        Integer homeId = roomCareReportRequest.homeId;
        Descriptor descriptor = RoomCareReportRequestSerializer.descriptor;
        za5 structureEncoder = encoder.a(descriptor);
        // Writes homeId only when it is non-null or the encoder asks for defaults to be written.
        // This matches the optional flag given to home_id in the descriptor.
        if (structureEncoder.x(descriptor) || homeId != null) {
            structureEncoder.q(descriptor, 0, rm2.a, homeId);
        }
        structureEncoder.v(descriptor, 1, roomCareReportRequest.room);
        structureEncoder.v(descriptor, 2, roomCareReportRequest.actionType);
        structureEncoder.r(descriptor, 3, InstantSerializer.INSTANCE, roomCareReportRequest.reportedAt);
        structureEncoder.v(descriptor, 4, roomCareReportRequest.requestId);
        structureEncoder.w(descriptor);
    }

}
