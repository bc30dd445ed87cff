/*
 * Serializer wrapper that makes any delegate nullable. serialize writes either a null marker or a
 * not-null mark followed by the delegate's encoding. deserialize reads the mark first and only
 * then calls the delegate, and the descriptor is the delegate's descriptor marked nullable.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.SerialDescriptorForNullable;

public final class ValueAdapter implements KSerializer {
   public final KSerializer serializer;
   public final SerialDescriptorForNullable descriptor;

   public ValueAdapter(KSerializer serializer) {
      this.serializer = serializer;
      this.descriptor = new SerialDescriptorForNullable(serializer.getDescriptor());
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      // The mark must be read before the value, in the same order serialize writes them; a false
      // mark gives null without touching the delegate.
      if (decoder.decodeNotNullMark()) {
         return decoder.decodeSerializableValue(this.serializer);
      }
      return null;
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return this.descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      if (value != null) {
         encoder.encodeNotNullMark();
         encoder.encodeSerializableValue(this.serializer, value);
         return;
      }
      encoder.encodeNull();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (other != null) {
         Class otherClass = other.getClass();
         // Equal only when the other object is exactly a ValueAdapter around an equal delegate,
         // which matches hashCode using the delegate's hash.
         if (ValueAdapter.class == otherClass) {
            ValueAdapter adapter = (ValueAdapter)other;
            if (!Intrinsics.areEqual(this.serializer, adapter.serializer)) {
               return false;
            }
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      return this.serializer.hashCode();
   }
}
