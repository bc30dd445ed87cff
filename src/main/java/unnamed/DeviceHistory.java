/*
 * An Event value that carries a device id and a HistoryRange, with equality, hashing and text
 * built from both fields.
 */
package unnamed;

public final class DeviceHistory extends Event {
   public final int deviceId;
   public final HistoryRange range;

   public DeviceHistory(int deviceId, HistoryRange range) {
      super();
      this.deviceId = deviceId;
      this.range = range;
   }

   @Override
   public final String toString() {
      int id = this.deviceId;
      return "DeviceHistory(deviceId=" + id + ", range=" + this.range + ")";
   }

   @Override
   public final int hashCode() {
      // Combines the fields as deviceId * 31 + range hash; for example, deviceId 3 gives 93 plus
      // range.hashCode().
      return Integer.hashCode(this.deviceId) * 31 + this.range.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DeviceHistory)) {
         return false;
      } else {
         DeviceHistory history = (DeviceHistory)other;
         if (this.deviceId != history.deviceId) {
            return false;
         } else {
            // The range is compared by reference, not with equals.
            return this.range == history.range;
         }
      }
   }
}
