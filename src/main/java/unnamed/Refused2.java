/*
 * PairingDecision variant for a refusal, carrying one PairingError. Equality, hashing and text
 * form depend only on that error, so two refusals with equal errors are interchangeable.
 */
package unnamed;

public final class Refused2 implements PairingDecision {
   public final PairingError failure;

   public Refused2(PairingError failure) {
      this.failure = failure;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal;
      if (this == other) {
         equal = true;
      } else {
         matched: {
            if (other instanceof Refused2) {
               Refused2 refused = (Refused2)other;
               // equals and hashCode both call methods on failure directly, so it must not be
               // null.
               if (this.failure.equals(refused.failure)) {
                  break matched;
               }
            }

            equal = false;
            return equal;
         }

         equal = true;
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      return this.failure.hashCode();
   }

   @Override
   public final String toString() {
      return "Refuse(failure=" + this.failure + ")";
   }
}
