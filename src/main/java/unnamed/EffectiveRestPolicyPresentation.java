/*
 * Value wrapper around one EffectiveRestPolicy whose equality, hash and text all delegate to that
 * policy.
 */
package unnamed;

import com.caldevik.app.data.api.EffectiveRestPolicy$Companion;

public final class EffectiveRestPolicyPresentation {
   /**
    * Constant fixed at 0 by the static initializer.
    */
   public static final int STABLE;
   public final EffectiveRestPolicy policy;

   static {
      STABLE = 0;
      // Reading the Companion forces EffectiveRestPolicy to be initialized whenever this class is
      // initialized; the local value itself goes unused.
      EffectiveRestPolicy$Companion companion = EffectiveRestPolicy.Companion;
   }

   public EffectiveRestPolicyPresentation(EffectiveRestPolicy policy) {
      this.policy = policy;
   }

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (o instanceof EffectiveRestPolicyPresentation) {
            EffectiveRestPolicyPresentation other = (EffectiveRestPolicyPresentation) o;
            // Delegates to the policy's own equals, so policy must be non-null.
            if (this.policy.equals(other.policy)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Matches equals: two presentations of equal policies hash alike.
      return this.policy.hashCode();
   }

   @Override
   public final String toString() {
      return "EffectiveRestPolicyPresentation(policy=" + this.policy + ")";
   }
}
