/*
 * Declares the reads for one structure's elements, each addressed by a descriptor and an element
 * index. It covers typed primitive, string, inline and serializable reads, with decodeElementIndex
 * to learn the next element and endStructure to close.
 */
package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;

public interface CompositeDecoder {
    boolean decodeBooleanElement(SerialDescriptor descriptor, int i);

    /**
     * The byte, char, float, inline and short reads take an ArrayTypeDescriptor rather than a
     * SerialDescriptor.
     */
    byte decodeByteElement(ArrayTypeDescriptor arrayTypeDescriptor, int i);

    char decodeCharElement(ArrayTypeDescriptor arrayTypeDescriptor, int i);

    int decodeElementIndex(SerialDescriptor descriptor);

    double decodeDoubleElement(SerialDescriptor descriptor, int i);

    float decodeFloatElement(ArrayTypeDescriptor arrayTypeDescriptor, int i);

    Decoder decodeInlineElement(ArrayTypeDescriptor arrayTypeDescriptor, int i);

    int decodeIntElement(SerialDescriptor descriptor, int i);

    long decodeLongElement(SerialDescriptor descriptor, int i);

    Object decodeNullableSerializableElement(SerialDescriptor descriptor, int i, DeserializationStrategy payloadSerializer, Object obj);

    Object decodeSerializableElement(SerialDescriptor descriptor, int i, DeserializationStrategy payloadSerializer, Object obj);

    short decodeShortElement(ArrayTypeDescriptor arrayTypeDescriptor, int i);

    String decodeStringElement(SerialDescriptor descriptor, int i);

    void endStructure(SerialDescriptor descriptor);
}
