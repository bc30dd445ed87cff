/*
 * A ParseResult that holds an HTTP-style status code plus an optional error code and message, with
 * value equality over all three fields.
 */
package unnamed;

public final class Rejected implements ParseResult {
   public final int statusCode;
   public final String code;
   public final String message;

   public Rejected(int statusCode, String code, String message) {
      this.statusCode = statusCode;
      this.code = code;
      this.message = message;
   }

   @Override
   public final String toString() {
      int status = this.statusCode;
      String errorCode = this.code;
      String errorMessage = this.message;
      return "Rejected(statusCode=" + status + ", code=" + errorCode + ", message=" + errorMessage + ")";
   }

   @Override
   public final int hashCode() {
      // A null code or message adds 0 to the hash. For example, status 400 with both strings null
      // gives (400 * 31 + 0) * 31 + 0 = 384400.
      return (Integer.hashCode(this.statusCode) * 31 + (this.code == null ? 0 : this.code.hashCode())) * 31 + (this.message == null ? 0 : this.message.hashCode());
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Rejected)) {
         return false;
      } else {
         Rejected rejected = (Rejected)other;
         if (this.statusCode != rejected.statusCode) {
            return false;
         } else if (!UiHelpers.safeEquals(this.code, rejected.code)) {
            return false;
         } else {
            return UiHelpers.safeEquals(this.message, rejected.message);
         }
      }
   }
}
