package unnamed;

public final class RequestBuilder {
   public Object headers;
   public Object executeParams;
   public boolean isActive;
   public int flags;

   public static RequestBuilder newBuilder() {
      RequestBuilder builder = new RequestBuilder();
      builder.isActive = true;
      builder.flags = 0;
      return builder;
   }

   public RequestBuilder copyBuilder() {
      // Fails at once when no execute parameters are set, before anything is copied.
      ModifierInvalidator.require("execute parameter required", this.executeParams != null);
      Header[] currentHeaders = (Header[])this.headers;
      boolean active = this.isActive;
      int currentFlags = this.flags;
      RequestBuilder copy = new RequestBuilder();
      copy.headers = this;
      copy.executeParams = currentHeaders;
      boolean copyActive;
      // The copy is active only when this builder was active and had headers.
      if (currentHeaders != null && active) {
         copyActive = true;
      } else {
         copyActive = false;
      }

      copy.isActive = copyActive;
      // The flags carry over unchanged.
      copy.flags = currentFlags;
      return copy;
   }
}
