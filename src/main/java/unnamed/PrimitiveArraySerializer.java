/*
 * Encodes a primitive array as a collection of its elements and decodes one back through a
 * builder. Subclasses supply the size, element reading, builder creation, an empty instance and
 * content writing; this class only opens and closes the collection around them. Decoding ends with
 * build, which hands back what the builder collected.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * A serializer of a primitive array, written as a list of its elements. Reading fills a
 * {@link ByteArrayBuilder} element by element and gives its bytes.
 */
public abstract class PrimitiveArraySerializer implements KSerializer {
    public final ArrayTypeDescriptor descriptor;

    public PrimitiveArraySerializer(KSerializer elementSerializer) {
        this.descriptor = new ArrayTypeDescriptor(elementSerializer.getDescriptor());
    }

    public abstract int collectionSize(Object array);

    public abstract void readElement(CompositeDecoder decoder, int index, Object builder);

    public abstract Object toBuilder(Object array);

    public abstract Object empty();

    public abstract void writeContent(CompositeEncoder encoder, Object array, int size);

    @Override
    public ArrayTypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object array) {
        int size = collectionSize(array);
        // The size goes to beginCollection so the encoder knows the element count before
        // writeContent runs.
        CompositeEncoder composite = encoder.beginCollection(descriptor, size);
        writeContent(composite, array, size);
        // endStructure closes the collection opened above and must follow writeContent.
        composite.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        ByteArrayBuilder builder = (ByteArrayBuilder) toBuilder(empty());
        // Indices are offset by the builder's starting position, so elements are placed after
        // anything the builder already holds.
        int start = builder.position;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Sequential decoding reads the size first and then every element in order; otherwise the
        // decoder names each index until it returns DECODE_DONE.
        if (composite.decodeSequentially()) {
            int size = composite.decodeCollectionSize(descriptor);
            builder.ensureCapacity(start + size);
            for (int index = 0; index < size; index++) {
                readElement(composite, start + index, builder);
            }
        } else {
            for (int index; (index = composite.decodeElementIndex(descriptor)) != CompositeDecoder.DECODE_DONE; ) {
                readElement(composite, start + index, builder);
            }
        }
        composite.endStructure(descriptor);
        return builder.build();
    }
}
