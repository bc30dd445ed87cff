/*
 * Serializes and parses a structure with one optional, nullable string element named "email"
 * through kotlinx.serialization encoders and decoders, building TokenPayload on the way in and
 * reading it on the way out. The static block creates INSTANCE first and then a one-element
 * descriptor that refers back to it, and every method works against that shared descriptor.
 */
package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class AuthResendVerifyRequestSerializer implements GeneratedSerializer {
   public static final AuthResendVerifyRequestSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public KSerializer[] childSerializers() {
      // The single child serializer is for element 0, the email string, wrapped by
      // LayoutNodes.nullable.
      return new KSerializer[]{LayoutNodes.nullable(StringSerializer.INSTANCE)};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = AuthResendVerifyRequestSerializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      boolean reading = true;
      // seenFields is a bit mask of decoded elements. Bit 0 (value 1) means the email element was
      // present, and the mask is handed to TokenPayload along with the value.
      int seenFields = 0;
      String email = null;

      while(reading) {
         // decodeElementIndex returns -1 once no elements remain, which ends the loop. Input
         // without an email key leaves email null and seenFields 0.
         int index = input.decodeElementIndex(descriptor);
         if (index != -1) {
            if (index == 0) {
               email = (String)input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, email);
               seenFields = 1;
               continue;
            }

            CoroutineErrors.throwUnknownIndex(index);
            return null;
         }

         reading = false;
      }

      input.endStructure(descriptor);
      return new TokenPayload(seenFields, email);
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      TokenPayload request = (TokenPayload)value;
      String email = request.email;
      SerialDescriptor descriptor = AuthResendVerifyRequestSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      // email is written when it is non-null, or when the encoder asks for default values.
      // Otherwise a null email is left out of the output entirely.
      if (output.shouldEncodeElementDefault(descriptor, 0) || email != null) {
         output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, email);
      }

      output.endStructure(descriptor);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      AuthResendVerifyRequestSerializer instance = new AuthResendVerifyRequestSerializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.caldevik.app.data.api.AuthResendVerifyRequest", instance, 1);
      // The true flag marks email as optional, so decoding accepts input that lacks it.
      builder.addElement("email", true);
      descriptor = builder;
   }
}
