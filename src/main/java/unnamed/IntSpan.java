/*
 * Closed integer range first..last with a step, exposed through comparable start and end bounds. A
 * range is empty when first exceeds last; EMPTY is 1..0. All empty ranges are equal to each other
 * and hash to -1, whatever their bounds. Non-empty ranges compare by first and last only, ignoring
 * step.
 */
package unnamed;

public final class IntSpan extends IntStepRange implements ClosedBounds {
   public static final IntSpan EMPTY = new IntSpan(1, 0, 1);

   public IntSpan(int first, int last, int step) {
      super(first, last, step);
   }

   @Override
   public final Comparable getStart() {
      return first;
   }

   @Override
   public final Comparable getEndInclusive() {
      return last;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal;
      if (other instanceof IntSpan) {
         // Two empty ranges such as 5..2 and 1..0 skip the bound check and are equal. If only one
         // is empty, their bounds must differ, so the result is false.
         if (!this.isEmpty() || !((IntSpan)other).isEmpty()) {
            IntStepRange range = (IntSpan)other;
            if (first != range.first || last != range.last) {
               equal = false;
               return equal;
            }
         }

         equal = true;
      } else {
         equal = false;
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      if (this.isEmpty()) {
         return -1;
      } else {
         // For example, 2..5 hashes to 2 * 31 + 5 = 67.
         return first * 31 + last;
      }
   }

   @Override
   public final boolean isEmpty() {
      boolean empty;
      if (first > last) {
         empty = true;
      } else {
         empty = false;
      }

      return empty;
   }

   @Override
   public final String toString() {
      return first + ".." + last;
   }
}
