/*
 * Holds an airing report request: an int device id, a session key and an optional home id, with
 * equals, hashCode and toString all built from those three fields. One constructor takes the
 * values directly. The other takes a seen mask from deserialization: it rejects input missing
 * either required field and sets homeId to null when that element was absent.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

import com.caldevik.app.data.api.AiringReportRequest$Companion;

public final class AiringReportRequest {
   public static final AiringReportRequest$Companion Companion = new AiringReportRequest$Companion();
   public final int deviceId;
   public final String sessionKey;
   public final Integer homeId;

   /**
    * Bits 0 and 1 (mask 3) are the two required fields and bit 2 (mask 4) is homeId; for example,
    * seen 3 passes with homeId null, seen 7 keeps the passed homeId, and seen 5 fails the check.
    */
   public AiringReportRequest(int seen, int deviceId, Integer homeId, String sessionKey) {
      // device_id and session_key must both have been read
      if (3 != (seen & 3)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 3, AiringReportRequestSerializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.deviceId = deviceId;
      this.sessionKey = sessionKey;
      // An absent homeId is forced to null rather than keeping whatever argument arrived with it.
      if ((seen & 4) == 0) {
         this.homeId = null;
         return;
      }
      this.homeId = homeId;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof AiringReportRequest)) {
         return false;
      }
      AiringReportRequest request = (AiringReportRequest) other;
      if (deviceId != request.deviceId) {
         return false;
      }
      if (!UiHelpers.safeEquals(sessionKey, request.sessionKey)) {
         return false;
      }
      if (!UiHelpers.safeEquals(homeId, request.homeId)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Hashes the same three fields that equals compares, so equal requests hash equally; a null
      // homeId adds 0.
      int result = HashBuilder.combine(Integer.hashCode(deviceId) * 31, 31, sessionKey);
      Integer homeId = this.homeId;
      return result + (homeId == null ? 0 : homeId.hashCode());
   }

   @Override
   public final String toString() {
      return HashBuilder.startToString(deviceId, "AiringReportRequest(deviceId=", ", sessionKey=", sessionKey, ", homeId=").append(homeId).append(")")
              .toString();
   }

   public AiringReportRequest(int deviceId, Integer homeId, String sessionKey) {
      this.deviceId = deviceId;
      this.sessionKey = sessionKey;
      this.homeId = homeId;
   }
}
