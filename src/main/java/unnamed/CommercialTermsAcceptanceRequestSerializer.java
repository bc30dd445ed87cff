package unnamed;

public final class CommercialTermsAcceptanceRequestSerializer implements i82 {
   public static final CommercialTermsAcceptanceRequestSerializer INSTANCE = new CommercialTermsAcceptanceRequestSerializer();
   private static final gx4 descriptor;

   static {
      // Three elements in wire order; version and content_hash are required, while source is
      // optional (second argument true).
      g44 elements = new g44("com.caldevik.app.data.api.CommercialTermsAcceptanceRequest", INSTANCE, 3);
      elements.l("version", false);
      elements.l("content_hash", false);
      elements.l("source", true);
      descriptor = elements;
   }

   @Override
   public final ls2[] a() {
      // All three fields use the same string serializer, db5.a, at the same indices as the
      // descriptor.
      return new ls2[]{db5.a, db5.a, db5.a};
   }

   @Override
   public final Object b(b21 decoder) {
      gx4 descriptor = CommercialTermsAcceptanceRequestSerializer.descriptor;
      et0 composite = decoder.B(descriptor);
      boolean running = true;
      String version = null;
      // Bits 1, 2 and 4 record which of version, content_hash and source were read; the request
      // constructor uses this mask to check and default fields.
      int mask = 0;
      String contentHash = null;
      String source = null;
      while (running) {
         int index = composite.h(descriptor);
         // An index of -1 means the decoder has no more elements, which ends the loop.
         if (index == -1) {
            running = false;
         } else if (index == 0) {
            version = composite.n(descriptor, 0);
            mask |= 1;
         } else if (index == 1) {
            contentHash = composite.n(descriptor, 1);
            mask |= 2;
         } else {
            if (index != 2) {
               // Any index outside 0 to 2 is handed to qr.d as unknown.
               qr.d(index);
               return null;
            }

            source = composite.n(descriptor, 2);
            mask |= 4;
         }
      }

      // The composite must be ended only after all elements are read, or the decoder is left
      // mid-structure.
      composite.q(descriptor);
      return new CommercialTermsAcceptanceRequest(mask, version, contentHash, source);
   }

   @Override
   public final gx4 c() {
      return descriptor;
   }

   @Override
   public final void d(za5 encoder, Object value) {
      CommercialTermsAcceptanceRequest request = (CommercialTermsAcceptanceRequest) value;
      // getClass() forces a NullPointerException on a null value before any output is written.
      request.getClass();
      gx4 descriptor = CommercialTermsAcceptanceRequestSerializer.descriptor;
      za5 composite = encoder.a(descriptor);
      composite.v(descriptor, 0, request.version);
      composite.v(descriptor, 1, request.contentHash);
      // Source is always written, even though decoding treats it as optional.
      composite.v(descriptor, 2, request.source);
      composite.w(descriptor);
   }
}
