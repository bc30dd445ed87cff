package unnamed;

/**
 * Wraps a serializer so null values can be written and read.
 */
public final class ValueAdapter implements PayloadSerializer {
   public final PayloadSerializer serializer;
   public final NullableDescriptor descriptor;

   public ValueAdapter(PayloadSerializer serializer) {
      this.serializer = serializer;
      // The descriptor is wrapped to mark the value as nullable.
      this.descriptor = new NullableDescriptor(serializer.getDescriptor());
   }

   @Override
   public final Object readValue(b21 decoder) {
      // The decoder reports whether a value follows; if not, the result is null without calling
      // the inner serializer.
      if (decoder.e()) {
         return decoder.a(this.serializer);
      }
      return null;
   }

   @Override
   public final Descriptor getDescriptor() {
      return this.descriptor;
   }

   @Override
   public final void writeValue(za5 encoder, Object value) {
      if (value != null) {
         encoder.s(this.serializer, value);
         return;
      }
      // A null is written as an explicit null marker, not skipped.
      encoder.p();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (other != null) {
         Class otherClass = other.getClass();
         // Exact class check, so subclasses never compare equal; equality rests on the wrapped
         // serializer alone.
         if (ValueAdapter.class == otherClass) {
            ValueAdapter adapter = (ValueAdapter)other;
            if (!ao2.y(this.serializer, adapter.serializer)) {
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
