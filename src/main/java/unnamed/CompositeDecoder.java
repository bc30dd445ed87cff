package unnamed;

/**
 * Callers loop on decodeElementIndex until it returns -1, then call endStructure.
 */
public interface CompositeDecoder {
    boolean decodeBooleanElement(Descriptor descriptor, int i);

    byte decodeByteElement(ArrayTypeDescriptor arrayTypeDescriptor, int i);

    char decodeCharElement(ArrayTypeDescriptor arrayTypeDescriptor, int i);

    int decodeElementIndex(Descriptor descriptor);

    double decodeDoubleElement(Descriptor descriptor, int i);

    float decodeFloatElement(ArrayTypeDescriptor arrayTypeDescriptor, int i);

    Decoder decodeInlineElement(ArrayTypeDescriptor arrayTypeDescriptor, int i);

    int decodeIntElement(Descriptor descriptor, int i);

    long decodeLongElement(Descriptor descriptor, int i);

    /**
     * The last argument is the value already held for this element. The serializer passes its
     * current one.
     */
    Object decodeNullableSerializableElement(Descriptor descriptor, int i, PayloadSerializer payloadSerializer, Object obj);

    Object decodeSerializableElement(Descriptor descriptor, int i, PayloadSerializer payloadSerializer, Object obj);

    short decodeShortElement(ArrayTypeDescriptor arrayTypeDescriptor, int i);

    String decodeStringElement(Descriptor descriptor, int i);

    void endStructure(Descriptor descriptor);
}
