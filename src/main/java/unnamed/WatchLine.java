/*
 * Value type holding one label, with equality, hashing and text form all based on that label
 * alone.
 */
package unnamed;

public final class WatchLine implements WatchEntry {
   public final String label;

   public WatchLine(String label) {
      this.label = label;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof WatchLine)) {
         return false;
      }
      WatchLine other = (WatchLine) o;
      if (!UiHelpers.safeEquals(this.label, other.label)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Uses the label's hash, so equal labels give equal hashes, matching equals.
      return this.label.hashCode();
   }

   @Override
   public final String toString() {
      return StringBuilders.concat("WatchLine(label=", this.label, ")");
   }
}
