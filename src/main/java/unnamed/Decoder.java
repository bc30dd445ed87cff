/*
 * Declares a reader that yields primitives, strings, enum indices, nullness marks, inline decoders
 * and serializable values, and opens nested structures through beginStructure, which returns a
 * CompositeDecoder; descriptors and strategies come from kotlinx.serialization.
 */
package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;

public interface Decoder {
    byte decodeByte();

    char decodeChar();

    Decoder decodeInline(SerialDescriptor serialDescriptor);

    double decodeDouble();

    Object decodeSerializableValue(DeserializationStrategy deserializationStrategy);

    int decodeEnumIndex(SerialDescriptor serialDescriptor);

    float decodeFloat();

    CompositeDecoder beginStructure(SerialDescriptor serialDescriptor);

    long decodeLong();

    boolean decodeNotNullMark();

    boolean decodeBoolean();

    int decodeInt();

    short decodeShort();

    String decodeString();
}
