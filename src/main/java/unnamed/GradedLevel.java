/*
 * Wraps a LevelType with value-style equality.
 */
package unnamed;

public final class GradedLevel implements PriorityLevel {
   public final LevelType level;

   public GradedLevel(LevelType level) {
      this.level = level;
   }

   @Override
   public String toString() {
      return "Graded(level=" + this.level + ")";
   }

   @Override
   public int hashCode() {
      return this.level.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof GradedLevel) {
            // Levels are compared with ==, so two instances are equal only when they hold the same
            // LevelType object, which also gives them the same hashCode.
            if (this.level == ((GradedLevel)other).level) {
               return true;
            }

            return false;
         }

         return false;
      }

      return true;
   }
}
