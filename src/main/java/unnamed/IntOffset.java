/*
 * Integer x,y offset packed into one long, with equality, arithmetic and formatting all done on
 * the packed form.
 */
package unnamed;

public final class IntOffset {
   public final long packedValue;

   public IntOffset(long packedValue) {
      this.packedValue = packedValue;
   }

   public static final boolean areEqual(long first, long second) {
      return first == second;
   }

   // x is packed in the high 32 bits, y in the low 32 bits.
   public static final long minus(long first, long second) {
      // Each half is subtracted as an int, so overflow wraps within that half. Masking the low
      // result with 0xffffffff stops a negative y from filling the high bits, so (1, 2) minus (0,
      // 5) gives x 1 and y -3.
      return (long) ((int) (first >> 32) - (int) (second >> 32)) << 32
              | (int) (first & 0xffffffffL) - (int) (second & 0xffffffffL) & 0xffffffffL;
   }

   public static final long plus(long first, long second) {
      // Uses the same per-half scheme as minus, so a carry out of y never reaches x.
      return (long) ((int) (first >> 32) + (int) (second >> 32)) << 32
              | (int) (first & 0xffffffffL) + (int) (second & 0xffffffffL) & 0xffffffffL;
   }

   public static String format(long packedValue) {
      // Prints as (x, y), with both halves read as signed ints.
      return new StringBuilder("(").append((int) (packedValue >> 32)).append(", ").append((int) (packedValue & 0xffffffffL)).append(')').toString();
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof IntOffset && this.packedValue == ((IntOffset)other).packedValue;
   }

   @Override
   public int hashCode() {
      // The hash is consistent with equals because both use only the packed value.
      return Long.hashCode(this.packedValue);
   }

   @Override
   public String toString() {
      return format(this.packedValue);
   }
}
