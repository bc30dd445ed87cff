/*
 * Wraps a packed long holding a float value in the low 32 bits and a unit index in bits 32 to 39.
 * Index 0 is unspecified, 1 is sp and 2 is em.
 */
package unnamed;

public final class TextUnit {
   public static final TextUnit2[] UNIT_TYPES = new TextUnit2[]{new TextUnit2(0L), new TextUnit2(4294967296L), new TextUnit2(8589934592L)};
   public static final long UNSPECIFIED = HomeUiHelpers.packFloatWithBits(Float.NaN, 0L);
   public final long packedValue;

   public TextUnit(long packedValue) {
      this.packedValue = packedValue;
   }

   public static final boolean equals(long first, long second) {
      return first == second;
   }

   // The unit type is kept in bits 32 to 39 of the packed value.
   public static final long getUnitType(long packed) {
      // Masks out the index byte and uses it to pick from UNIT_TYPES. For example, 0x1_41800000
      // yields index 1, the sp entry.
      return UNIT_TYPES[(int)((packed & 0xff00000000L) >>> 32)].packedValue;
   }

   public static final float getValue(long packed) {
      // Keeps only the low 32 bits as a float; 0x41800000 reads as 16.0, so the example above
      // prints "16.0.sp".
      return Float.intBitsToFloat((int)(packed & 0xffffffffL));
   }

   public static final boolean isEm(long packed) {
      // True only when the index byte is 2, the em entry.
      return (packed & 0xff00000000L) == 8589934592L;
   }

   public static String unitToString(long packed) {
      long unitType = getUnitType(packed);
      if (TextUnit2.isSame(unitType, 0L)) {
         return "Unspecified";
      }
      if (TextUnit2.isSame(unitType, 4294967296L)) {
         return getValue(packed) + ".sp";
      }
      if (TextUnit2.isSame(unitType, 8589934592L)) {
         return getValue(packed) + ".em";
      }
      return "Invalid";
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof TextUnit) {
         long otherValue = ((TextUnit)other).packedValue;
         if (this.packedValue == otherValue) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.packedValue);
   }

   @Override
   public final String toString() {
      return unitToString(this.packedValue);
   }
}
