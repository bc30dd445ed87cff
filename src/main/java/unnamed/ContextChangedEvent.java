/*
 * Event wrapping a single ContextChange. Equality compares the wrapped change by reference, and
 * the hash delegates to the change itself.
 */
package unnamed;

public final class ContextChangedEvent {
   public final ContextChange change;

   public ContextChangedEvent(ContextChange change) {
      this.change = change;
   }

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (o instanceof ContextChangedEvent) {
            ContextChange otherChange = ((ContextChangedEvent) o).change;
            // Uses reference comparison, so two events are equal only when they carry the same
            // ContextChange instance.
            if (this.change == otherChange) {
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
      return this.change.hashCode();
   }

   @Override
   public final String toString() {
      return "ContextChanged(change=" + this.change + ")";
   }
}
