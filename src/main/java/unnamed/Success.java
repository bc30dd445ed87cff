/*
 * Immutable result that pairs a ResultKind with a SetupOutcome. equals compares kind by reference
 * and outcome through UiHelpers.safeEquals. hashCode is 31 × kind.hashCode() + outcome.hashCode(),
 * and toString lists both fields.
 */
package unnamed;

public final class Success implements PresenceState {
   public final ResultKind kind;
   public final SetupOutcome outcome;

   public Success(ResultKind kind, SetupOutcome outcome) {
      // getClass() on a null outcome throws NullPointerException here, at construction. kind is
      // not checked, so a null kind only fails later, in hashCode.
      outcome.getClass();
      this.kind = kind;
      this.outcome = outcome;
   }

   public final ResultKind getKind() {
      return this.kind;
   }

   public final SetupOutcome getOutcome() {
      return this.outcome;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof Success)) {
         return false;
      } else {
         Success other = (Success)o;
         if (this.kind != other.kind) {
            return false;
         } else {
            return UiHelpers.safeEquals(this.outcome, other.outcome);
         }
      }
   }

   @Override
   public final int hashCode() {
      int result = this.kind.hashCode();
      return result * 31 + this.outcome.hashCode();
   }

   @Override
   public final String toString() {
      return "Success(kind=" + this.kind + ", outcome=" + this.outcome + ")";
   }
}
