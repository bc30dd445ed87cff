/*
 * A request body of home id, revision and preferences. It has value equality, plus a second
 * constructor for deserialization that refuses input lacking any field.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

import com.caldevik.app.data.api.RoomCareSaveRequest$Companion;

public final class RoomCareSaveRequest {
   public final int homeId;
   public final int revision;
   public final SettingsCommand preferences;
   /**
    * Companion instance created once for the class.
    */
   public static final RoomCareSaveRequest$Companion Companion = new RoomCareSaveRequest$Companion();

   public RoomCareSaveRequest(int homeId, int revision, SettingsCommand preferences) {
      this.homeId = homeId;
      this.revision = revision;
      this.preferences = preferences;
   }

   @Override
   public final String toString() {
      return "RoomCareSaveRequest(homeId=" + this.homeId + ", revision=" + this.revision + ", preferences=" + this.preferences + ")";
   }

   @Override
   public final int hashCode() {
      // Hashes homeId, then revision, then preferences, multiplying by 31 between steps.
      return (Integer.hashCode(this.homeId) * 31 + Integer.hashCode(this.revision)) * 31 + this.preferences.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RoomCareSaveRequest)) {
         return false;
      } else {
         RoomCareSaveRequest it = (RoomCareSaveRequest)other;
         if (this.homeId != it.homeId) {
            return false;
         } else if (this.revision != it.revision) {
            return false;
         } else {
            return UiHelpers.safeEquals(this.preferences, it.preferences);
         }
      }
   }

   // Used by deserialization; all three fields are required.
   public RoomCareSaveRequest(int seen0, int homeId, int revision, SettingsCommand preferences) {
      // The mask 7 covers the low three bits, one per field. For example, seen0 = 5 gives 5 & 7 =
      // 5, which is not 7, so the missing-field exception is raised against the serializer's
      // descriptor.
      if (7 != (seen0 & 7)) {
         PluginExceptionsKt.throwMissingFieldException(seen0, 7, RoomCareSaveRequestSerializer.INSTANCE.getDescriptor());
         // Never reached, because throwMissingFieldException throws.
         throw null;
      }

      this.homeId = homeId;
      this.revision = revision;
      this.preferences = preferences;
   }
}
