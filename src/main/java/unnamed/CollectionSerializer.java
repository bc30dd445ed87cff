/*
 * A kotlinx.serialization base for collection serializers. Encoding asks the subclass for the
 * value's size and an iterator, then writes each element with elementSerializer. Decoding fills a
 * builder from emptyBuilder one element at a time, and toResult turns the builder into the value.
 */
package unnamed;

import java.util.Iterator;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Serializes a collection as a list of its elements: a subclass says how to count and iterate a
 * value, and how to build one from decoded elements.
 */
public abstract class CollectionSerializer implements KSerializer {
    public final KSerializer elementSerializer;

    protected CollectionSerializer(KSerializer elementSerializer) {
        this.elementSerializer = elementSerializer;
    }

    public abstract Object emptyBuilder();

    public abstract int builderSize(Object builder);

    public abstract Iterator builderIterator(Object value);

    public abstract int valueSize(Object value);

    public abstract Object toBuilder(Object value);

    public abstract Object toResult(Object builder);

    public abstract void insertAt(int index, Object builder, Object element);

    @Override
    public void serialize(Encoder encoder, Object value) {
        int size = valueSize(value);
        CompositeEncoder out = encoder.beginCollection(getDescriptor(), size);
        Iterator elements = builderIterator(value);
        // Exactly valueSize elements are taken from the iterator. If it holds fewer, next throws
        // NoSuchElementException; if it holds more, the extra ones are never written.
        for (int i = 0; i < size; i++) {
            out.encodeSerializableElement(getDescriptor(), i, elementSerializer, elements.next());
        }
        out.endStructure(getDescriptor());
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Object builder = emptyBuilder();
        CompositeDecoder in = decoder.beginStructure(getDescriptor());
        for (int index = in.decodeElementIndex(getDescriptor()); index != CompositeDecoder.DECODE_DONE; index = in.decodeElementIndex(getDescriptor())) {
            // Each element goes in at the builder's current size, so elements keep their decoding
            // order. The decoded index is used only to read the element.
            insertAt(builderSize(builder), builder, in.decodeSerializableElement(getDescriptor(), index, elementSerializer, null));
        }
        in.endStructure(getDescriptor());
        return toResult(builder);
    }
}
