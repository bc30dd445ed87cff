/*
 * Packs a two-dimensional float point into one long, with the raw bits of x in the high 32 bits
 * and y in the low 32 bits. The static helpers unpack both halves, do arithmetic on the floats and
 * repack the result. The Offset instance only wraps one packed value so it can be compared, hashed
 * and printed.
 */
package unnamed;

public final class Offset {
   /**
    * High half holds x and low half holds y, both as raw float bits.
    */
   public final long packedValue;

   public Offset(long packedValue) {
      this.packedValue = packedValue;
   }

   // Bit 1 of the mask keeps the packed x (otherwise 0), bit 2 keeps the packed y (otherwise the given y).
   public static long a(long packed, float y, int mask) {
      float newX = (mask & 1) != 0 ? Float.intBitsToFloat((int)(packed >> 32)) : 0.0F;
      float newY = (mask & 2) != 0 ? Float.intBitsToFloat((int)(packed & 0xffffffffL)) : y;
      // y is masked to its low 32 bits so that a negative y, sign-extended to a long, can't
      // overwrite x.
      return (long)Float.floatToRawIntBits(newX) << 32 | Float.floatToRawIntBits(newY) & 0xffffffffL;
   }

   public static final boolean b(long first, long second) {
      return first == second;
   }

   public static final float c(long packed) {
      float x = Float.intBitsToFloat((int)(packed >> 32));
      float y = Float.intBitsToFloat((int)(packed & 0xffffffffL));
      // Euclidean length, so a packed (3, 4) gives 5.
      return (float)Math.sqrt(y * y + x * x);
   }

   public static final long d(long first, long second) {
      // Subtracts second from first separately for each component, so (5, 2) minus (1, 1) gives
      // (4, 1).
      float x = Float.intBitsToFloat((int)(first >> 32)) - Float.intBitsToFloat((int)(second >> 32));
      float y = Float.intBitsToFloat((int)(first & 0xffffffffL)) - Float.intBitsToFloat((int)(second & 0xffffffffL));
      return (long)Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
   }

   public static long plus(long first, long second) {
      return e(first, second);
   }

   public static final long e(long first, long second) {
      float firstX = Float.intBitsToFloat((int)(first >> 32));
      // Componentwise sum; plus delegates here.
      float x = Float.intBitsToFloat((int)(second >> 32)) + firstX;
      float firstY = Float.intBitsToFloat((int)(first & 0xffffffffL));
      float y = Float.intBitsToFloat((int)(second & 0xffffffffL)) + firstY;
      long xBits = Float.floatToRawIntBits(x);
      return Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
   }

   public static final long f(float factor, long packed) {
      // Both components are multiplied by the same factor, so 2 applied to (1.5, -3) gives (3,
      // -6).
      float x = Float.intBitsToFloat((int)(packed >> 32)) * factor;
      float y = Float.intBitsToFloat((int)(packed & 0xffffffffL)) * factor;
      long xBits = Float.floatToRawIntBits(x);
      return Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
   }

   public static String g(long packed) {
      // Both halves equal to the NaN pattern mark an unspecified offset.
      if ((0x7fffffff7fffffffL & packed) != 9205357640488583168L) {
         // Each component is printed through GeometryText.oneDecimal.
         return "Offset(" + GeometryText.oneDecimal(Float.intBitsToFloat((int)(packed >> 32))) + ", "
                 + GeometryText.oneDecimal(Float.intBitsToFloat((int)(packed & 0xffffffffL))) + ")";
      }
      return "Offset.Unspecified";
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof Offset) {
         long otherValue = ((Offset)other).packedValue;
         // Equality compares raw packed bits, so 0.0 and -0.0 count as different, and two NaN
         // halves with identical bits count as equal.
         if (this.packedValue == otherValue) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(packedValue);
   }

   @Override
   public final String toString() {
      return g(packedValue);
   }

   public static boolean equalsPacked(long first, long second) {
      return b(first, second);
   }

   public static String format(long packed) {
      return g(packed);
   }
}
