package unnamed;

public final class ByteSerializer implements PayloadSerializer {

    public static final ByteSerializer INSTANCE;
    public static final PrimitiveDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        return decoder.decodeByte();
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object v) {
        // Any Number is accepted and truncated to its low 8 bits, so 300 becomes 44.
        byte value = ((Number) v).byteValue();
        encoder.encodeByte(value);
    }

    static {
        ByteSerializer obj = new ByteSerializer();
        INSTANCE = obj;
        // The primitive descriptor uses the serial name kotlin.Byte.
        descriptor = new PrimitiveDescriptor("kotlin.Byte", PrimitiveKind.BYTE);
    }
}
