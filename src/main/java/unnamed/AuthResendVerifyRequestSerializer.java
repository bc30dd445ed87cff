package unnamed;

/**
 * Serializer for a request with one nullable email field.
 */
public final class AuthResendVerifyRequestSerializer implements TypeSerializer {
   public static final AuthResendVerifyRequestSerializer INSTANCE;
   private static final Descriptor descriptor;

   @Override
   public PayloadSerializer[] childSerializers() {
      return new PayloadSerializer[]{LayoutNodes.nullable(TextSerializer.INSTANCE)};
   }

   @Override
   public Object deserialize(ValueDecoder decoder) {
      Descriptor descriptor = AuthResendVerifyRequestSerializer.descriptor;
      StructureDecoder input = decoder.beginStructure(descriptor);
      boolean reading = true;
      int seenFields = 0;
      String email = null;

      while(reading) {
         // A -1 index ends the structure; index 0 is email and any other index is rejected.
         int index = input.decodeElementIndex(descriptor);
         if (index != -1) {
            if (index == 0) {
               email = (String)input.decodeNullableSerializableElement(descriptor, 0, TextSerializer.INSTANCE, email);
               // seenFields records that email was present, separately from whether it is null.
               seenFields = 1;
               continue;
            }

            Errors.unknownIndex(index);
            return null;
         }

         reading = false;
      }

      input.endStructure(descriptor);
      return new TokenPayload(seenFields, email);
   }

   @Override
   public void serialize(StructureEncoder encoder, Object value) {
      TokenPayload request = (TokenPayload)value;
      String email = request.email;
      Descriptor descriptor = AuthResendVerifyRequestSerializer.descriptor;
      StructureEncoder output = encoder.beginStructure(descriptor);
      // Null email is omitted unless the encoder asks for defaults to be written.
      if (output.shouldEncodeElementDefault(descriptor) || email != null) {
         output.encodeNullableSerializableElement(descriptor, 0, TextSerializer.INSTANCE, email);
      }

      output.endStructure(descriptor);
   }

   @Override
   public Descriptor getDescriptor() {
      return descriptor;
   }

   static {
      AuthResendVerifyRequestSerializer instance = new AuthResendVerifyRequestSerializer();
      INSTANCE = instance;
      // The descriptor declares one element, with email marked optional.
      SerialDescriptorBuilder builder = new SerialDescriptorBuilder("com.caldevik.app.data.api.AuthResendVerifyRequest", instance, 1);
      builder.addElement("email", true);
      descriptor = builder;
   }
}
