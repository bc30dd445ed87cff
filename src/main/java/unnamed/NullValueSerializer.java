/*
 * Maps NullValue to and from the null literal through kotlinx.serialization: serialize ignores its
 * value and always writes null, and deserialize accepts only null and fails on anything else.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** Writes {@link NullValue} as the null literal and reads the null literal back as it. */
public final class NullValueSerializer implements KSerializer {
    public static final NullValueSerializer INSTANCE = new NullValueSerializer();
    /**
     * An enum-kind descriptor with no elements, named after NullValue; its builder adds nothing.
     */
    private static final SerialDescriptor descriptor = SerialDescriptorsKt.buildSerialDescriptor(
            "unnamed.NullValue", SerialKind.ENUM.INSTANCE, new SerialDescriptor[0], builder -> Unit.INSTANCE);

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // A true not-null mark means a real value comes next, and this serializer refuses it.
        if (decoder.decodeNotNullMark()) {
            throw new SerializationException("Expected 'null' literal");
        }
        decoder.decodeNull();
        return NullValue.INSTANCE;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The value is never read, so any object encodes as null.
        encoder.encodeNull();
    }
}
