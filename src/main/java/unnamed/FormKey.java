/*
 * Holds an MtuRequest target and a GeoPoint identity as a value: two instances are equal when both
 * fields match under Objects2.safeEquals. hashCode combines the same two fields, counting a null
 * field as 0.
 */
package unnamed;

public final class FormKey implements PresenceState {
   public final MtuRequest target;
   public final GeoPoint identity;

   public FormKey(MtuRequest target, GeoPoint identity) {
      this.target = target;
      this.identity = identity;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof FormKey) {
            FormKey that = (FormKey)other;
            if (!Objects2.safeEquals(this.target, that.target)) {
               return false;
            }

            if (!Objects2.safeEquals(this.identity, that.identity)) {
               return false;
            }

            return true;
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      MtuRequest target = this.target;
      // With target hash 5 and identity hash 7 the result is 5 * 31 + 7 = 162; a null target
      // leaves just the identity hash.
      int result = (target == null ? 0 : target.hashCode()) * 31;
      GeoPoint identity = this.identity;
      return result + (identity != null ? identity.hashCode() : 0);
   }

   @Override
   public final String toString() {
      return "Form(target=" + this.target + ", identity=" + this.identity + ")";
   }
}
