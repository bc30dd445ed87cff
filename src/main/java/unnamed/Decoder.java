package unnamed;

/**
 * Reads primitive and structured values in the order a serializer asks for them.
 */
public interface Decoder {
    byte decodeByte();

    char decodeChar();

    Decoder decodeInline(Descriptor serialDescriptor);

    double decodeDouble();

    /**
     * Delegates to the strategy, which reads its own structure from this decoder.
     */
    Object decodeSerializableValue(PayloadSerializer deserializationStrategy);

    int decodeEnumIndex(Descriptor serialDescriptor);

    float decodeFloat();

    CompositeDecoder beginStructure(Descriptor serialDescriptor);

    long decodeLong();

    boolean decodeNotNullMark();

    boolean decodeBoolean();

    int decodeInt();

    short decodeShort();

    String decodeString();
}
