package unnamed;

public final class CommercialSensors extends Event {
   public final int organizationId;
   public final String cursor;

   public CommercialSensors(int organizationId, String cursor) {
      this.organizationId = organizationId;
      this.cursor = cursor;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CommercialSensors)) {
         return false;
      } else {
         CommercialSensors sensors = (CommercialSensors)other;
         if (this.organizationId != sensors.organizationId) {
            return false;
         } else if (!Objects2.safeEquals(this.cursor, sensors.cursor)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash is organizationId * 31 plus the cursor's hash, and a null cursor adds 0. For
      // example, id 2 with a null cursor gives 62.
      int idHash = Integer.hashCode(this.organizationId) * 31;
      String currentCursor = this.cursor;
      int cursorHash;
      if (currentCursor == null) {
         cursorHash = 0;
      } else {
         cursorHash = currentCursor.hashCode();
      }

      return idHash + cursorHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("CommercialSensors(organizationId=");
      builder.append(this.organizationId);
      builder.append(", cursor=");
      builder.append(this.cursor);
      builder.append(")");
      return builder.toString();
   }
}
