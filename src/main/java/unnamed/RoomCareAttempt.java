package unnamed;

import java.time.Instant;

public final class RoomCareAttempt {
   public final String requestId;
   public final String openingSessionKey;
   public final Instant occurredAt;

   public RoomCareAttempt(String requestId, String openingSessionKey, Instant occurredAt) {
      this.requestId = requestId;
      this.openingSessionKey = openingSessionKey;
      this.occurredAt = occurredAt;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof RoomCareAttempt) {
            RoomCareAttempt attempt = (RoomCareAttempt)other;
            // equals is called on this object's fields, so all three must be non-null here. A null
            // field on the other side simply compares unequal.
            if (this.requestId.equals(attempt.requestId) && this.openingSessionKey.equals(attempt.openingSessionKey) && this.occurredAt.equals(attempt.occurredAt)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Starts from requestId's hash times 31, mixes in openingSessionKey, then adds occurredAt's
      // hash. All three fields feed the hash, matching equals.
      int hash = HashBuilder.combineString(this.requestId.hashCode() * 31, 31, this.openingSessionKey);
      return this.occurredAt.hashCode() + hash;
   }

   @Override
   public final String toString() {
      // The output reads RoomCareAttempt(requestId=…, openingSessionKey=…, occurredAt=…), with the
      // instant in its own string form.
      StringBuilder builder = StringBuilders.builderOf("RoomCareAttempt(requestId=", this.requestId, ", openingSessionKey=", this.openingSessionKey, ", occurredAt=");
      builder.append(this.occurredAt);
      builder.append(")");
      return builder.toString();
   }
}
