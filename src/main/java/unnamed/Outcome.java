/*
 * Boxed result holding either a success value or an OutcomeFailure. exceptionOrNull extracts the
 * failure's cause. Equality and hash use the held value, and toString shows the failure itself or
 * Success(value).
 */
package unnamed;

import java.io.Serializable;

public final class Outcome implements Serializable {
   public final Object value;

   public Outcome(Object value) {
      this.value = value;
   }

   /**
    * Takes the raw held value rather than an Outcome, and returns null for any value that is not
    * an OutcomeFailure.
    */
   public static final Throwable exceptionOrNull(Object o) {
      if (o instanceof OutcomeFailure) {
         return ((OutcomeFailure) o).cause;
      }
      return null;
   }

   @Override
   public final boolean equals(Object o) {
      return o instanceof Outcome && UiHelpers.safeEquals(this.value, ((Outcome) o).value);
   }

   @Override
   public final int hashCode() {
      Object value = this.value;
      return value != null ? value.hashCode() : 0;
   }

   @Override
   public final String toString() {
      Object value = this.value;
      if (value instanceof OutcomeFailure) {
         return ((OutcomeFailure) value).toString();
      }
      return "Success(" + value + ")";
   }
}
