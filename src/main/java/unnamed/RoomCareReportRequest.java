/*
 * Request body for reporting a care action on a room, with an optional home id, an action type, a
 * report time and a request id. One constructor builds the object from a bit mask of the fields
 * that were present; the other takes the values directly. equals, hashCode and toString cover all
 * five fields.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

import com.caldevik.app.data.api.RoomCareReportRequest$Companion;

import java.time.Instant;

public final class RoomCareReportRequest {
   public static final RoomCareReportRequest$Companion Companion = new RoomCareReportRequest$Companion();
   public final String actionType;
   public final Integer homeId;
   public final String requestId;
   public final Instant reportedAt;
   public final String room;

   public RoomCareReportRequest(int mask, Integer homeId, String room, String actionType, Instant reportedAt, String requestId) {
      // Bit 0 marks homeId, and 30 covers bits 1 to 4, all of which must be set. Masks 30 and 31
      // pass, while 14 lacks bit 4 and fails.
      if (30 == (mask & 30)) {
         // homeId is the only field that may be absent, and it then defaults to null.
         if ((mask & 1) == 0) {
            this.homeId = null;
         } else {
            this.homeId = homeId;
         }

         this.room = room;
         this.actionType = actionType;
         this.reportedAt = reportedAt;
         this.requestId = requestId;
      } else {
         // Missing required fields are reported against the serializer's descriptor, and the throw
         // null that follows ends this branch.
         PluginExceptionsKt.throwMissingFieldException(mask, 30, RoomCareReportRequestSerializer.INSTANCE.getDescriptor());
         throw null;
      }
   }

   public RoomCareReportRequest(Integer homeId, String room, String actionType, Instant reportedAt, String requestId) {
      // These calls throw NullPointerException early when reportedAt or requestId is null; homeId,
      // room and actionType are not checked here.
      reportedAt.getClass();
      requestId.getClass();
      this.homeId = homeId;
      this.room = room;
      this.actionType = actionType;
      this.reportedAt = reportedAt;
      this.requestId = requestId;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof RoomCareReportRequest)) {
            return false;
         }

         RoomCareReportRequest request = (RoomCareReportRequest)other;
         // Fields are compared one at a time with the shared equality helper, and the method
         // returns false at the first one that differs.
         if (!UiHelpers.safeEquals(this.homeId, request.homeId)) {
            return false;
         }

         if (!UiHelpers.safeEquals(this.room, request.room)) {
            return false;
         }

         if (!UiHelpers.safeEquals(this.actionType, request.actionType)) {
            return false;
         }

         if (!UiHelpers.safeEquals(this.reportedAt, request.reportedAt)) {
            return false;
         }

         if (!UiHelpers.safeEquals(this.requestId, request.requestId)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      Integer homeId = this.homeId;
      // The hash folds the fields in order with multiplier 31, counting a null homeId as 0.
      // requestId's hash is added last, with no further multiply.
      int hash = HashBuilder.combine(HashBuilder.combine((homeId == null ? 0 : homeId.hashCode()) * 31, 31, this.room), 31, this.actionType);
      int withReportedAt = HashCombine.combine(this.reportedAt, hash, 31);
      return this.requestId.hashCode() + withReportedAt;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("RoomCareReportRequest(homeId=");
      builder.append(this.homeId);
      builder.append(", room=");
      builder.append(this.room);
      builder.append(", actionType=");
      builder.append(this.actionType);
      builder.append(", reportedAt=").append(this.reportedAt).append(", requestId=").append(this.requestId).append(")");
      return builder.toString();
   }
}
