/*
 * Converts the seven-element AuthMeResponse to and from any kotlinx.serialization format. The
 * shared INSTANCE owns one static descriptor whose element order fixes the positions 0 to 6.
 * childSerializers, deserialize and serialize all address elements by those same positions.
 * Decoding records in a bit mask which elements appeared and passes that mask to the
 * AuthMeResponse constructor. Encoding writes an element only when it is non-null or the format
 * asks for default values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;

import java.time.Instant;

public final class AuthMeResponseSerializer implements GeneratedSerializer {
   /**
    * Declared before the static block so that INSTANCE is already set when the descriptor is built
    * with a reference to it.
    */
   public static final AuthMeResponseSerializer INSTANCE = new AuthMeResponseSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // Declares seven elements, each added with true so the input may omit it. The order of these
      // calls fixes the element indexes used throughout the class, so inserting or reordering one
      // shifts every index below.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.caldevik.app.data.api.AuthMeResponse", INSTANCE, 7);
      generatedDescriptor.addElement("user_id", true);
      generatedDescriptor.addElement("email", true);
      generatedDescriptor.addElement("name", true);
      generatedDescriptor.addElement("verified", true);
      generatedDescriptor.addElement("has_password", true);
      generatedDescriptor.addElement("created_at", true);
      generatedDescriptor.addElement("device_count", true);
      descriptor = generatedDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // One child serializer per element, each passed through LayoutNodes.nullable; the array
      // position of each must match its descriptor index. user_id is read as a raw JsonElement
      // rather than as a fixed type.
      KSerializer userIdSerializer = LayoutNodes.nullable(JsonElementSerializer.INSTANCE);
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      KSerializer emailSerializer = LayoutNodes.nullable(stringSerializer);
      KSerializer nameSerializer = LayoutNodes.nullable(stringSerializer);
      BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
      KSerializer verifiedSerializer = LayoutNodes.nullable(booleanSerializer);
      KSerializer hasPasswordSerializer = LayoutNodes.nullable(booleanSerializer);
      KSerializer createdAtSerializer = LayoutNodes.nullable(InstantSerializer.INSTANCE);
      return new KSerializer[]{userIdSerializer, emailSerializer, nameSerializer, verifiedSerializer, hasPasswordSerializer, createdAtSerializer, LayoutNodes.nullable(IntSerializer.INSTANCE)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = AuthMeResponseSerializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      boolean reading = true;
      // one bit per element that was present in the input
      int seenMask = 0;
      JsonElement userId = null;
      String email = null;
      String name = null;
      Boolean verified = null;
      Boolean hasPassword = null;
      Instant createdAt = null;
      Integer deviceCount = null;

      // decodeElementIndex yields the index of the next element found in the input, and -1 ends
      // the loop. Each case passes the value decoded so far back in, so a repeated key starts from
      // the earlier value. Each case also sets that element's bit: index 0 sets 1, index 3 sets 8
      // and index 6 sets 64.
      while (reading) {
         int index = input.decodeElementIndex(descriptor);
         switch (index) {
            case -1:
               reading = false;
               continue;
            case 0:
               userId = (JsonElement) input.decodeNullableSerializableElement(descriptor, 0, JsonElementSerializer.INSTANCE, userId);
               seenMask |= 1;
               continue;
            case 1:
               email = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, email);
               seenMask |= 2;
               continue;
            case 2:
               name = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, name);
               seenMask |= 4;
               continue;
            case 3:
               verified = (Boolean) input.decodeNullableSerializableElement(descriptor, 3, BooleanSerializer.INSTANCE, verified);
               seenMask |= 8;
               continue;
            case 4:
               hasPassword = (Boolean) input.decodeNullableSerializableElement(descriptor, 4, BooleanSerializer.INSTANCE, hasPassword);
               seenMask |= 16;
               continue;
            case 5:
               createdAt = (Instant) input.decodeNullableSerializableElement(descriptor, 5, InstantSerializer.INSTANCE, createdAt);
               seenMask |= 32;
               continue;
            case 6:
               deviceCount = (Integer) input.decodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, deviceCount);
               seenMask |= 64;
               continue;
            // Any index outside 0 to 6 is passed to CoroutineErrors.throwUnknownIndex, and
            // decoding ends with null.
            default:
               CoroutineErrors.throwUnknownIndex(index);
               return null;
         }
      }

      // The structure is closed only after the loop has seen -1, and before the result object is
      // built.
      input.endStructure(descriptor);
      // Example: an input holding only email and verified gives seenMask 2 | 8 = 10, and every
      // other field stays null.
      return new AuthMeResponse(seenMask, userId, email, name, verified, hasPassword, createdAt, deviceCount);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      AuthMeResponse response = (AuthMeResponse) value;
      Integer deviceCount = response.deviceCount;
      Instant createdAt = response.createdAt;
      Boolean hasPassword = response.hasPassword;
      Boolean verified = response.verified;
      String name = response.name;
      String email = response.email;
      JsonElement userId = response.userId;
      SerialDescriptor descriptor = AuthMeResponseSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      // Each element is written when the encoder asks for defaults at that index or when the value
      // is non-null. When the format does not ask for defaults, null fields are left out rather
      // than written as null. The indexes and serializers must match the decode cases.
      if (output.shouldEncodeElementDefault(descriptor, 0) || userId != null) {
         output.encodeNullableSerializableElement(descriptor, 0, JsonElementSerializer.INSTANCE, userId);
      }

      if (output.shouldEncodeElementDefault(descriptor, 1) || email != null) {
         output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, email);
      }

      if (output.shouldEncodeElementDefault(descriptor, 2) || name != null) {
         output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, name);
      }

      if (output.shouldEncodeElementDefault(descriptor, 3) || verified != null) {
         output.encodeNullableSerializableElement(descriptor, 3, BooleanSerializer.INSTANCE, verified);
      }

      if (output.shouldEncodeElementDefault(descriptor, 4) || hasPassword != null) {
         output.encodeNullableSerializableElement(descriptor, 4, BooleanSerializer.INSTANCE, hasPassword);
      }

      if (output.shouldEncodeElementDefault(descriptor, 5) || createdAt != null) {
         output.encodeNullableSerializableElement(descriptor, 5, InstantSerializer.INSTANCE, createdAt);
      }

      if (output.shouldEncodeElementDefault(descriptor, 6) || deviceCount != null) {
         output.encodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, deviceCount);
      }

      // Closes the structure opened by beginStructure after all seven elements have been
      // considered.
      output.endStructure(descriptor);
   }
}
