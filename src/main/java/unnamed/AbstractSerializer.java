/*
 * Adapts PrimitiveArraySerializer to subclasses that implement four differently named abstract
 * methods: each final hook forwards its arguments unchanged to its counterpart, so a subclass
 * overrides only the abstract names. Decoding runs the base class's read and then wraps the
 * resulting array.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;

/**
 * PrimitiveArraySerializer under the member names of an unsigned byte array's serializer: it reads
 * into a {@link ByteArrayBuilder} and gives the bytes as a {@link ByteArrayValue}.
 */
public abstract class AbstractSerializer extends PrimitiveArraySerializer {
    public AbstractSerializer(KSerializer elementSerializer) {
        super(elementSerializer);
    }

    public abstract int getSerializedSize(Object message);

    public abstract void readFrom(CompositeDecoder decoder, int index, Object builder);

    public abstract void writeTo(CompositeEncoder encoder, Object message, int size);

    public abstract Object getDefaultInstance();

    @Override
    public final int collectionSize(Object message) {
        return getSerializedSize(message);
    }

    /**
     * Each element the base class reads lands in the builder through readFrom, with the element's
     * index as given.
     */
    @Override
    public final void readElement(CompositeDecoder decoder, int index, Object builder) {
        readFrom(decoder, index, builder);
    }

    @Override
    public final Object empty() {
        return getDefaultInstance();
    }

    @Override
    public final void writeContent(CompositeEncoder encoder, Object message, int size) {
        writeTo(encoder, message, size);
    }

    /**
     * The base result must be a byte[], or the cast throws ClassCastException before any
     * ByteArrayValue is made.
     */
    @Override
    public Object deserialize(Decoder decoder) {
        return new ByteArrayValue((byte[]) super.deserialize(decoder));
    }
}
