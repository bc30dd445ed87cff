/*
 * Writes the id's int value directly and reads one back through ClickableHelper.decodeId, labelled
 * "episode id".
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Serializes EpisodeId as a bare int rather than an object.
 */
public final class EpisodeIdSerializer implements KSerializer {
    /**
     * Stateless, so one shared instance serves every call.
     */
    public static final EpisodeIdSerializer INSTANCE = new EpisodeIdSerializer();
    /**
     * Named "EpisodeId" and of kind INT, so formats treat the value as a plain number.
     */
    public static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("EpisodeId", PrimitiveKind.INT.INSTANCE);

    public final Object deserialize(Decoder decoder) {
        return new EpisodeId(ClickableHelper.decodeId(decoder, "episode id"));
    }

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final void serialize(Encoder encoder, Object value) {
        // Casting anything other than an EpisodeId throws ClassCastException.
        encoder.encodeInt(((EpisodeId) value).value);
    }
}
