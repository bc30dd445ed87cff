package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * A serializer of an unsigned byte array ({@link ByteArrayValue}), written as a list of its
 * elements. Reading fills a {@link ByteArrayBuilder} element by element.
 */
public abstract class AbstractSerializer implements KSerializer {
    public final ArrayTypeDescriptor descriptor;

    public AbstractSerializer(KSerializer elementSerializer) {
        this.descriptor = new ArrayTypeDescriptor(elementSerializer.getDescriptor());
    }

    public abstract Object toBuilder(Object message);

    public abstract int getSerializedSize(Object message);

    public abstract void readFrom(CompositeDecoder decoder, int index, Object builder);

    public abstract void writeTo(CompositeEncoder encoder, Object message, int size);

    public abstract Object getDefaultInstance();

    @Override
    public ArrayTypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object message) {
        int size = getSerializedSize(message);
        CompositeEncoder composite = encoder.beginCollection(descriptor, size);
        writeTo(composite, message, size);
        composite.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        ByteArrayBuilder builder = (ByteArrayBuilder) toBuilder(getDefaultInstance());
        int start = builder.position;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        if (composite.decodeSequentially()) {
            int size = composite.decodeCollectionSize(descriptor);
            builder.ensureCapacity(start + size);
            for (int index = 0; index < size; index++) {
                readFrom(composite, start + index, builder);
            }
        } else {
            for (int index; (index = composite.decodeElementIndex(descriptor)) != CompositeDecoder.DECODE_DONE; ) {
                readFrom(composite, start + index, builder);
            }
        }
        composite.endStructure(descriptor);
        return new ByteArrayValue(builder.build());
    }
}
