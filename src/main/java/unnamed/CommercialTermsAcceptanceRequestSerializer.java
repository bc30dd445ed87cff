/*
 * Serializes and deserializes a CommercialTermsAcceptanceRequest as a structure of three string
 * elements, described by one static descriptor shared by every call. deserialize reads elements in
 * whatever order the decoder yields them and records each one it sees in a bit mask. It then hands
 * the mask and the values to the request constructor, so the constructor can tell which fields
 * were actually read. serialize writes all three strings in index order between beginStructure and
 * endStructure.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class CommercialTermsAcceptanceRequestSerializer implements GeneratedSerializer {
   public static final CommercialTermsAcceptanceRequestSerializer INSTANCE = new CommercialTermsAcceptanceRequestSerializer();
   /**
    * Built once in the static block and returned by getDescriptor; the element indices 0, 1 and 2
    * used in deserialize and serialize must match the order of the addElement calls.
    */
   private static final SerialDescriptor descriptor;

   static {
      // Three elements are declared: version and content_hash are marked required (false), and
      // source is marked optional (true).
      PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.caldevik.app.data.api.CommercialTermsAcceptanceRequest", INSTANCE, 3);
      elements.addElement("version", false);
      elements.addElement("content_hash", false);
      elements.addElement("source", true);
      descriptor = elements;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // All three fields use the same string serializer, StringSerializer.INSTANCE, at the same indices as the
      // descriptor.
      return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = CommercialTermsAcceptanceRequestSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      boolean running = true;
      String version = null;
      // Bit 0 is version, bit 1 is content hash and bit 2 is source; for example, input holding
      // only version and source leaves mask at 1 | 4 = 5.
      int mask = 0;
      String contentHash = null;
      String source = null;
      while (running) {
         // The decoder returns -1 when no elements remain, which ends the loop; otherwise it
         // returns the descriptor index of the next element.
         int index = composite.decodeElementIndex(descriptor);
         if (index == -1) {
            running = false;
         } else if (index == 0) {
            version = composite.decodeStringElement(descriptor, 0);
            mask |= 1;
         } else if (index == 1) {
            contentHash = composite.decodeStringElement(descriptor, 1);
            mask |= 2;
         } else {
            if (index != 2) {
               // Any index outside 0 to 2 goes to throwUnknownIndex, so the return after it is
               // never reached with a value.
               CoroutineErrors.throwUnknownIndex(index);
               return null;
            }

            source = composite.decodeStringElement(descriptor, 2);
            mask |= 4;
         }
      }

      // endStructure must follow the loop so the decoder can close the structure it opened with
      // beginStructure.
      composite.endStructure(descriptor);
      return new CommercialTermsAcceptanceRequest(mask, version, contentHash, source);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      CommercialTermsAcceptanceRequest request = (CommercialTermsAcceptanceRequest) value;
      // Dereferencing the request makes a null value fail here, with a NullPointerException,
      // before any output is written.
      request.getClass();
      SerialDescriptor descriptor = CommercialTermsAcceptanceRequestSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      composite.encodeStringElement(descriptor, 0, request.version);
      composite.encodeStringElement(descriptor, 1, request.contentHash);
      // source is always written, even though the descriptor marks it as optional on input.
      composite.encodeStringElement(descriptor, 2, request.source);
      composite.endStructure(descriptor);
   }
}
