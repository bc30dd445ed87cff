/*
 * A value that wraps a DeliveryOutcome reason. Its equality, hash and text depend on that field
 * alone.
 */
package unnamed;

public final class Suppress {
   public final DeliveryOutcome reason;

   public Suppress(DeliveryOutcome reason) {
      super();
      this.reason = reason;
   }

   @Override
   public final String toString() {
      return "Suppress(reason=" + this.reason + ")";
   }

   @Override
   public final int hashCode() {
      return this.reason.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Suppress)) {
         return false;
      } else {
         Suppress suppress = (Suppress)other;
         // The reason is compared by reference, not with equals.
         return this.reason == suppress.reason;
      }
   }
}
