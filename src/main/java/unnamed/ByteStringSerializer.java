/*
 * Serializes ByteArrayValue as a list of single bytes, one inline element per byte, with
 * UByteSerializer as the element serializer of DEFAULT_INSTANCE. Decoding goes through the
 * ByteArrayBuilder returned by toBuilder, and readFrom appends each decoded byte at the builder's
 * position.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.UByteSerializer;

public final class ByteStringSerializer extends AbstractSerializer {
   public static final ByteStringSerializer DEFAULT_INSTANCE = new ByteStringSerializer(UByteSerializer.INSTANCE);

   public ByteStringSerializer(KSerializer elementSerializer) {
      super(elementSerializer);
   }

   @Override
   public Object toBuilder(Object message) {
      byte[] bytes = ((ByteArrayValue)message).bytes;
      ByteArrayBuilder builder = new ByteArrayBuilder();
      // The builder starts on the message's own array with position at its end, so bytes from
      // readFrom are appended after the existing ones.
      builder.buffer = bytes;
      builder.position = bytes.length;
      builder.ensureCapacity(10);
      return builder;
   }

   @Override
   public int getSerializedSize(Object message) {
      return ((ByteArrayValue)message).bytes.length;
   }

   @Override
   public void readFrom(CompositeDecoder decoder, int index, Object builder) {
      ByteArrayBuilder target = (ByteArrayBuilder)builder;
      byte value = decoder.decodeInlineElement(descriptor, index).decodeByte();
      // Capacity is checked before each write, because position may already equal the buffer
      // length.
      ArrayBuilders.ensureCapacity(target);
      target.buffer[target.position++] = value;
   }

   @Override
   public void writeTo(CompositeEncoder encoder, Object message, int size) {
      byte[] bytes = ((ByteArrayValue)message).bytes;

      // Writes bytes 0 through size − 1. With size taken from getSerializedSize, that is the whole
      // array.
      for(int index = 0; index < size; ++index) {
         encoder.encodeInlineElement(descriptor, index).encodeByte(bytes[index]);
      }

   }

   @Override
   public Object getDefaultInstance() {
      return new ByteArrayValue(new byte[0]);
   }
}
