/*
 * Singleton serializer for the primitive kotlin.Byte kind. Decoding reads one byte. Encoding
 * accepts any Number and narrows it to a byte before writing.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

public final class ByteSerializer implements KSerializer {

    public static final ByteSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        return decoder.decodeByte();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object v) {
        // byteValue keeps only the low eight bits. For example, an Integer 300 is written as 44,
        // and 128 becomes -128.
        byte value = ((Number) v).byteValue();
        encoder.encodeByte(value);
    }

    static {
        ByteSerializer obj = new ByteSerializer();
        INSTANCE = obj;
        descriptor = new PrimitiveSerialDescriptor("kotlin.Byte", PrimitiveKind.BYTE.INSTANCE);
    }
}
