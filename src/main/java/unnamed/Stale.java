/*
 * Represents a Freshness value that records an age in seconds, with equality, hashing and text all
 * based on that one field.
 */
package unnamed;

public final class Stale implements Freshness {
   public final long ageSeconds;

   public Stale(long ageSeconds) {
      this.ageSeconds = ageSeconds;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Stale)) {
         return false;
      } else {
         return this.ageSeconds == ((Stale)other).ageSeconds;
      }
   }

   @Override
   public final int hashCode() {
      // Long.hashCode folds the upper and lower 32 bits together, so equal ages always hash the
      // same.
      return Long.hashCode(this.ageSeconds);
   }

   @Override
   public final String toString() {
      return "Stale(ageSeconds=" + this.ageSeconds + ")";
   }
}
