/*
 * Serializer for kotlin.Nothing, a type with no values: it exposes the library's
 * NothingSerialDescriptor, and both serialize and deserialize throw SerializationException, so any
 * attempt to read or write such a value fails immediately.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.NothingSerialDescriptor;

public final class NothingSerializer implements KSerializer {
    public static final NothingSerializer INSTANCE;
    public static final NothingSerialDescriptor descriptor;

    static {
        NothingSerializer entry = new NothingSerializer();
        INSTANCE = entry;
        // The descriptor is the library's shared singleton rather than one built here.
        NothingSerialDescriptor desc = NothingSerialDescriptor.INSTANCE;
        descriptor = desc;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        throw new SerializationException("'kotlin.Nothing' does not have instances");
    }

    @Override
    public final SerialDescriptor getDescriptor() { return descriptor; }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        throw new SerializationException("'kotlin.Nothing' cannot be serialized");
    }
}
