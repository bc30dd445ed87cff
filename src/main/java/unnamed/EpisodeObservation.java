/*
 * Deserialized record of one observation in an episode: its source, action, room, report and
 * receipt times, timing precision, corroboration and the observation it supersedes. The
 * constructor takes a presence bitmask from the serializer, requires only the id and gives every
 * absent field a default. isUserReport classifies the trimmed source text. equals, hashCode and
 * toString cover every field.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

import com.caldevik.app.data.api.EpisodeObservation$Companion;

import java.time.Instant;

public final class EpisodeObservation {
   public final int id;
   public final String source;
   public final String actionType;
   public final String targetRoom;
   public final Instant reportedAt;
   public final Instant receivedAt;
   public final String timingPrecision;
   public final boolean corroborated;
   public final EpisodeObservationId supersedesId;
   public static final EpisodeObservation$Companion Companion = new EpisodeObservation$Companion();

   public EpisodeObservation(int seen0, EpisodeObservationId id, String source, String actionType, String targetRoom, Instant reportedAt, Instant receivedAt, String timingPrecision, boolean corroborated, EpisodeObservationId supersedesId) {
      // Bit 0 of seen0 marks the id, and without it the serializer's missing-field error is
      // raised. Each later bit, 2 up to 256, gates one field in declaration order, and a clear bit
      // leaves null or false even when an argument is passed. For example seen0 = 3 keeps id and
      // source, and everything else is null with corroborated false.
      if (1 != (seen0 & 1)) {
         PluginExceptionsKt.throwMissingFieldException(seen0, 1, EpisodeObservationSerializer.INSTANCE.getDescriptor());
         throw null;
      }

      // Only the wrapped int is kept; the id object itself is not stored.
      this.id = id.value;
      if ((seen0 & 2) == 0) {
         this.source = null;
      } else {
         this.source = source;
      }

      if ((seen0 & 4) == 0) {
         this.actionType = null;
      } else {
         this.actionType = actionType;
      }

      if ((seen0 & 8) == 0) {
         this.targetRoom = null;
      } else {
         this.targetRoom = targetRoom;
      }

      if ((seen0 & 16) == 0) {
         this.reportedAt = null;
      } else {
         this.reportedAt = reportedAt;
      }

      if ((seen0 & 32) == 0) {
         this.receivedAt = null;
      } else {
         this.receivedAt = receivedAt;
      }

      if ((seen0 & 64) == 0) {
         this.timingPrecision = null;
      } else {
         this.timingPrecision = timingPrecision;
      }

      if ((seen0 & 128) == 0) {
         this.corroborated = false;
      } else {
         this.corroborated = corroborated;
      }

      if ((seen0 & 256) == 0) {
         this.supersedesId = null;
         return;
      }
      this.supersedesId = supersedesId;
   }

   /**
    * Returns true only when the trimmed source is exactly "user_report". For example " user_report
    * " trims to a match, while null, blank text, the other known kinds or any other spelling or
    * casing give false.
    */
   public final boolean isUserReport() {
      String source = this.source;
      Object kind = null;
      String trimmed;
      if (source != null) {
         trimmed = StringUtils.trim(source).toString();
      } else {
         trimmed = null;
      }

      if (trimmed == null) {
         trimmed = "";
      }

      // Empty text maps to no kind, so kind stays null. Other strings map to one of three
      // singleton kinds, or to a wrapper holding the unrecognised text.
      if (!trimmed.equals("")) {
         if (trimmed.equals("user_report")) {
            kind = UserReportSource.INSTANCE;
         } else if (trimmed.equals("integration_state")) {
            kind = IntegrationStateSource.INSTANCE;
         } else if (trimmed.equals("sensor_inference")) {
            kind = SensorInferenceSource.INSTANCE;
         } else {
            kind = new OtherSource(trimmed);
         }
      }

      return kind != null && kind instanceof UserReportSource;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof EpisodeObservation)) {
         return false;
      } else {
         EpisodeObservation observation = (EpisodeObservation)other;
         // Fields are compared in declaration order, with null-safe equality for references; the
         // first mismatch returns false.
         if (this.id != observation.id) {
            return false;
         } else if (!UiHelpers.safeEquals(this.source, observation.source)) {
            return false;
         } else if (!UiHelpers.safeEquals(this.actionType, observation.actionType)) {
            return false;
         } else if (!UiHelpers.safeEquals(this.targetRoom, observation.targetRoom)) {
            return false;
         } else if (!UiHelpers.safeEquals(this.reportedAt, observation.reportedAt)) {
            return false;
         } else if (!UiHelpers.safeEquals(this.receivedAt, observation.receivedAt)) {
            return false;
         } else if (!UiHelpers.safeEquals(this.timingPrecision, observation.timingPrecision)) {
            return false;
         } else if (this.corroborated != observation.corroborated) {
            return false;
         } else if (!UiHelpers.safeEquals(this.supersedesId, observation.supersedesId)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // This is the usual 31-multiplier chain in field order, and each null field adds 0.
      // corroborated is folded in by HashBuilder.combine, and supersedesId adds the hash of its
      // int value rather than the wrapper's.
      int idHash = Integer.hashCode(this.id) * 31;
      int absent = 0;
      String source = this.source;
      int sourceHash = (idHash + (source == null ? 0 : source.hashCode())) * 31;
      String actionType = this.actionType;
      int actionHash = (sourceHash + (actionType == null ? 0 : actionType.hashCode())) * 31;
      String targetRoom = this.targetRoom;
      int roomHash = (actionHash + (targetRoom == null ? 0 : targetRoom.hashCode())) * 31;
      Instant reportedAt = this.reportedAt;
      int reportedHash = (roomHash + (reportedAt == null ? 0 : reportedAt.hashCode())) * 31;
      Instant receivedAt = this.receivedAt;
      int receivedHash = (reportedHash + (receivedAt == null ? 0 : receivedAt.hashCode())) * 31;
      String timingPrecision = this.timingPrecision;
      int combined = HashBuilder.combine((receivedHash + (timingPrecision == null ? 0 : timingPrecision.hashCode())) * 31, 31, this.corroborated);
      EpisodeObservationId supersedesId = this.supersedesId;
      return combined + (supersedesId != null ? Integer.hashCode(supersedesId.value) : absent);
   }

   @Override
   public final String toString() {
      // The int id is printed wrapped as "EpisodeObservationId(value=...)", so the text matches
      // the id type even though only the int is stored.
      StringBuilder builder = StringBuilders.builderOf("EpisodeObservation(id=", HashCombine.wrap(this.id, "EpisodeObservationId(value=", ")"), ", source=", this.source, ", actionType=");
      HashBuilder.appendFields(builder, this.actionType, ", targetRoom=", this.targetRoom, ", reportedAt=");
      return builder.append(this.reportedAt).append(", receivedAt=").append(this.receivedAt).append(", timingPrecision=").append(this.timingPrecision)
            .append(", corroborated=").append(this.corroborated).append(", supersedesId=").append(this.supersedesId).append(")").toString();
   }
}
