/*
 * Encodes an EpisodeObservationId as a bare int and decodes it back, so it appears on the wire as
 * a primitive number. The singleton and its static descriptor, named EpisodeObservationId with INT
 * kind, are shared by every use.
 */
package unnamed;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class EpisodeObservationIdSerializer implements KSerializer {
    public static final EpisodeObservationIdSerializer INSTANCE = new EpisodeObservationIdSerializer();
    public static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("EpisodeObservationId", PrimitiveKind.INT.INSTANCE);

    public final Object deserialize(Decoder decoder) {
        // Reading goes through ClickableHelper.decodeId with the label observation id, and the int
        // it returns is then wrapped.
        int value = ClickableHelper.decodeId(decoder, "observation id");
        return new EpisodeObservationId(value);
    }

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final void serialize(Encoder encoder, Object value) {
        // value must be an EpisodeObservationId; any other type fails the cast.
        encoder.encodeInt(((EpisodeObservationId) value).value);
    }
}
