/*
 * Value pairing a room id with its label; equals, hashCode and toString all use both fields.
 */
package unnamed;

public final class RoomMatrixRow {
   public final String id;
   public final String label;

   public RoomMatrixRow(String id, String label) {
      this.id = id;
      this.label = label;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof RoomMatrixRow)) {
         return false;
      }
      RoomMatrixRow row = (RoomMatrixRow)other;
      if (!Equality.areEqual(this.id, row.id)) {
         return false;
      }
      if (!Equality.areEqual(this.label, row.label)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Computes id * 31 + label. hashCode is called on both fields directly, so neither may be
      // null when a row is hashed, for example as a map key.
      int result = this.id.hashCode() * 31;
      return this.label.hashCode() + result;
   }

   @Override
   public final String toString() {
      return StringHelpers.concat("RoomMatrixRow(id=", this.id, ", label=", this.label, ")");
   }
}
