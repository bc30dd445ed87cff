/*
 * An Event carrying only a device id. Equality and hashing use that int alone, so two instances
 * with the same id are equal and share a hash.
 */
package unnamed;

public final class UpdateDevicePlacement extends Event {
   public final int deviceId;

   public UpdateDevicePlacement(int deviceId) {
      this.deviceId = deviceId;
   }

   @Override
   public final String toString() {
      int id = this.deviceId;
      return "UpdateDevicePlacement(deviceId=" + id + ")";
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.deviceId);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UpdateDevicePlacement)) {
         return false;
      } else {
         UpdateDevicePlacement placement = (UpdateDevicePlacement)other;
         return this.deviceId == placement.deviceId;
      }
   }
}
