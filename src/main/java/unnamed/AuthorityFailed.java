/*
 * Immutable AuthorityOutcome variant that pairs a failure Throwable with the AvailabilityState it
 * concerns. equals, hashCode and toString are all built from both fields.
 */
package unnamed;

public final class AuthorityFailed implements AuthorityOutcome {
   public final Throwable cause;
   public final AvailabilityState authority;

   public AuthorityFailed(Throwable cause, AvailabilityState authority) {
      this.cause = cause;
      this.authority = authority;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal;
      if (this == other) {
         equal = true;
      } else if (!(other instanceof AuthorityFailed)) {
         equal = false;
      } else {
         AuthorityFailed failed = (AuthorityFailed)other;
         // cause is compared by calling equals on it directly, so it must not be null; authority
         // goes through Equality.areEqual instead.
         if (!this.cause.equals(failed.cause)) {
            equal = false;
         } else {
            equal = Equality.areEqual(this.authority, failed.authority);
         }
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      // Combined as cause * 31 + authority; hashCode is called on both fields, so neither may be
      // null when an instance is hashed.
      return this.cause.hashCode() * 31 + this.authority.hashCode();
   }

   @Override
   public final String toString() {
      return "Failed(cause=" + this.cause + ", authority=" + this.authority + ")";
   }
}
