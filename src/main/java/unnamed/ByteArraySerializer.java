/*
 * Serializes byte arrays with kotlinx.serialization on top of PrimitiveArraySerializer, using
 * ByteSerializer for each element. Encoding writes the first size bytes one element at a time.
 * Decoding turns an array into a growable ByteArrayBuilder with toBuilder, then appends each
 * decoded byte through readElement.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class ByteArraySerializer extends PrimitiveArraySerializer {
    public static final ByteArraySerializer INSTANCE = new ByteArraySerializer(ByteSerializer.INSTANCE);

    @Override
    public final int collectionSize(Object obj) {
        byte[] array = (byte[]) obj;
        array.getClass();
        return array.length;
    }

    @Override
    public final void readElement(CompositeDecoder compositeDecoder, int index, Object obj) {
        ByteArrayBuilder builder = (ByteArrayBuilder) obj;
        builder.getClass();
        byte value = compositeDecoder.decodeByteElement(this.descriptor, index);
        ArrayBuilders.ensureCapacity(builder);
        byte[] buffer = builder.buffer;
        int position = builder.position;
        builder.position = position + 1;
        buffer[position] = value;
    }

    @Override
    public final Object toBuilder(Object obj) {
        byte[] array = (byte[]) obj;
        array.getClass();
        ByteArrayBuilder builder = new ByteArrayBuilder();
        builder.buffer = array;
        // Position starts at the array's length, so decoded bytes are appended after the existing
        // content rather than overwriting it.
        builder.position = array.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object empty() {
        return new byte[0];
    }

    @Override
    public final void writeContent(CompositeEncoder encoder, Object obj, int size) {
        byte[] array = (byte[]) obj;
        encoder.getClass();
        array.getClass();
        for (int index = 0; index < size; index++) {
            byte value = array[index];
            ArrayTypeDescriptor elementDescriptor = this.descriptor;
            elementDescriptor.getClass();
            encoder.encodeByteElement(elementDescriptor, index, value);
        }
    }

    public ByteArraySerializer(KSerializer kSerializer) {
        super(kSerializer);
    }
}
