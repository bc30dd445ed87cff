/*
 * Serializes EpisodeEventId as a bare value instead of a structure, using a primitive descriptor
 * named EpisodeEventId. Decoding goes through ClickableHelper.decodeId and wraps the int it
 * returns. Encoding writes obj.value with encodeInt.
 */
package unnamed;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class EpisodeEventIdSerializer implements KSerializer {
    public static final EpisodeEventIdSerializer INSTANCE = new EpisodeEventIdSerializer();
    public static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("EpisodeEventId", PrimitiveKind.STRING.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        // The label "event id" is passed along with the decoder to ClickableHelper.decodeId.
        int value = ClickableHelper.decodeId(decoder, "event id");
        return new EpisodeEventId(value);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        EpisodeEventId obj = (EpisodeEventId) value;
        encoder.encodeInt(obj.value);
    }
}
