/*
 * Converts room records, made of an id, a label and an optional claim time, to and from the
 * serialization format. The static descriptor fixes the element order as id, label, claimed_at.
 * deserialize reads elements in any order, sets a bit for each element it sees, and passes that
 * mask to the record's constructor. serialize always writes id and label, and writes the claim
 * time only when it is set or the format asks for defaults.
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

import java.time.Instant;

public final class RoomCareRoomSerializer implements GeneratedSerializer {
    public static final RoomCareRoomSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        RoomCareRoomSerializer descriptor1 = new RoomCareRoomSerializer();
        INSTANCE = descriptor1;
        // Only claimed_at is marked optional, so id and label must appear in every input.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.caldevik.app.data.api.RoomCareRoom", descriptor1, 3);
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("label", false);
        serialDescriptor.addElement("claimed_at", true);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        KSerializer instantSerializerNullable = LayoutNodes.nullable(InstantSerializer.INSTANCE);
        return new KSerializer[] {StringSerializer.INSTANCE, StringSerializer.INSTANCE, instantSerializerNullable};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor1 = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor1);
        boolean z = true;
        int i = 0;
        String idString = null;
        String labelString = null;
        Instant claimedAt = null;
        // The bits are 1 for id, 2 for label and 4 for claim time. A payload with id and
        // claimed_at but no label ends with mask 5, and the record constructor uses that mask to
        // detect the missing label.
        while (z) {
            int i2 = compositeDecoder.decodeElementIndex(descriptor1);
            if (i2 != -1) {
                if (i2 != 0) {
                    if (i2 != 1) {
                        if (i2 != 2) {
                            // Any index outside 0 to 2 raises an unknown-index error instead of
                            // being skipped.
                            CoroutineErrors.throwUnknownIndex(i2);
                            return null;
                        }
                        // A claimed_at value of null still sets bit 4, because the bit records
                        // that the key was present, not that it held a value.
                        claimedAt = (Instant) compositeDecoder.decodeNullableSerializableElement(descriptor1, 2, InstantSerializer.INSTANCE, claimedAt);
                        i |= 4;
                    } else {
                        labelString = compositeDecoder.decodeStringElement(descriptor1, 1);
                        i |= 2;
                    }
                } else {
                    idString = compositeDecoder.decodeStringElement(descriptor1, 0);
                    i |= 1;
                }
            } else {
                z = false;
            }
        }
        compositeDecoder.endStructure(descriptor1);
        return new RoomCareRoom(i, idString, labelString, claimedAt);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        RoomCareRoom roomCareRoom = (RoomCareRoom) obj;
        // getClass rejects a null record before the structure is opened.
        roomCareRoom.getClass();
        SerialDescriptor descriptor1 = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor1);
        String idString = roomCareRoom.id;
        Instant claimedAt = roomCareRoom.claimedAt;
        compositeEncoder.encodeStringElement(descriptor1, 0, idString);
        compositeEncoder.encodeStringElement(descriptor1, 1, roomCareRoom.label);
        // A null claim time is omitted unless the format asks for defaults, so the output carries
        // claimed_at only when it is set.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor1, 2) || claimedAt != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor1, 2, InstantSerializer.INSTANCE, claimedAt);
        }
        compositeEncoder.endStructure(descriptor1);
    }
}
