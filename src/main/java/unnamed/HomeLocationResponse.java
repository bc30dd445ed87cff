/*
 * Immutable value for a response holding an optional schema version and home location, with
 * equality, hashing and a text form built from both fields. The constructor keeps each argument
 * only when its bit in seenMask is set.
 */
package unnamed;

import com.caldevik.app.data.api.HomeLocation;

import com.caldevik.app.data.api.HomeLocationResponse$Companion;

public final class HomeLocationResponse {
   public static final HomeLocationResponse$Companion Companion = new HomeLocationResponse$Companion();
   public final String schemaVersion;
   public final HomeLocation homeLocation;

   public HomeLocationResponse(int seenMask, String schemaVersion, HomeLocation homeLocation) {
      // Bit 1 guards schemaVersion and bit 2 guards homeLocation. With a mask of 2, schemaVersion
      // becomes null even if an argument was passed, while homeLocation is kept.
      if ((seenMask & 1) == 0) {
         this.schemaVersion = null;
      } else {
         this.schemaVersion = schemaVersion;
      }

      if ((seenMask & 2) == 0) {
         this.homeLocation = null;
      } else {
         this.homeLocation = homeLocation;
      }

   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof HomeLocationResponse)) {
         return false;
      } else {
         HomeLocationResponse response = (HomeLocationResponse)other;
         if (!UiHelpers.safeEquals(this.schemaVersion, response.schemaVersion)) {
            return false;
         } else if (!UiHelpers.safeEquals(this.homeLocation, response.homeLocation)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      String schemaVersion = this.schemaVersion;
      int locationHash = 0;
      int schemaHash;
      if (schemaVersion == null) {
         schemaHash = 0;
      } else {
         schemaHash = schemaVersion.hashCode();
      }

      HomeLocation homeLocation = this.homeLocation;
      if (homeLocation != null) {
         locationHash = homeLocation.hashCode();
      }

      // Null fields count as 0, so two null fields hash to 0; otherwise the result is the schema
      // hash times 31 plus the location hash.
      return schemaHash * 31 + locationHash;
   }

   @Override
   public final String toString() {
      return "HomeLocationResponse(schemaVersion=" + this.schemaVersion + ", homeLocation=" + this.homeLocation + ")";
   }
}
