/*
 * Immutable, serializable record of one commercial installation: its organization, building and
 * room ids, a raw state string, claim and coverage details, timestamps, recovery actions and
 * optional device and placement ids. It has a plain constructor that takes every field and a
 * deserialization constructor that takes a presence bitmask, requires the first five fields and
 * fills the others with null, zero, false or an empty list. resolveStatus turns the raw state into
 * a typed value. equals, hashCode and toString all cover the same eighteen fields in declaration
 * order.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;

import com.caldevik.app.data.api.CommercialInstallation$Companion;

import java.time.Instant;
import java.util.List;

public final class CommercialInstallation {
   public static final CommercialInstallation$Companion Companion = new CommercialInstallation$Companion();
   /**
    * Per-field serializer table indexed by field position; only index 15, recoveryActions, needs a
    * lazily built serializer. PUBLICATION mode lets concurrent threads each run the initializer,
    * and only the first result is kept.
    */
   public static final Lazy[] childSerializers = new Lazy[]{
      null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
      LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyInitializer(13)), null, null
   };
   public final int id;
   public final int organizationId;
   public final int buildingId;
   public final int roomId;
   /**
    * Raw wire string, interpreted only through resolveStatus.
    */
   public final String state;
   public final String clientAttemptId;
   public final String claimContract;
   public final int coverageRevision;
   public final int sensorCount;
   public final boolean acknowledgeAdditionalSensor;
   public final Receipt receipt;
   public final Instant proofRegisteredAt;
   public final Instant claimDeadline;
   public final Instant firstReadingAt;
   public final Instant commissionedAt;
   /**
    * When built by the deserialization constructor, this is never null; an absent field becomes
    * the empty list.
    */
   public final List recoveryActions;
   /**
    * Boxed so that null can stand for an absent device, separate from any numeric id.
    */
   public final Integer deviceId;
   public final Integer placementId;

   /**
    * Stores every argument as given, with no checks and no defaults.
    */
   public CommercialInstallation(
      int id,
      int organizationId,
      int buildingId,
      int roomId,
      String state,
      String clientAttemptId,
      String claimContract,
      int coverageRevision,
      int sensorCount,
      boolean acknowledgeAdditionalSensor,
      Receipt receipt,
      Instant proofRegisteredAt,
      Instant claimDeadline,
      Instant firstReadingAt,
      Instant commissionedAt,
      List recoveryActions,
      Integer deviceId,
      Integer placementId
   ) {
      this.id = id;
      this.organizationId = organizationId;
      this.buildingId = buildingId;
      this.roomId = roomId;
      this.state = state;
      this.clientAttemptId = clientAttemptId;
      this.claimContract = claimContract;
      this.coverageRevision = coverageRevision;
      this.sensorCount = sensorCount;
      this.acknowledgeAdditionalSensor = acknowledgeAdditionalSensor;
      this.receipt = receipt;
      this.proofRegisteredAt = proofRegisteredAt;
      this.claimDeadline = claimDeadline;
      this.firstReadingAt = firstReadingAt;
      this.commissionedAt = commissionedAt;
      this.recoveryActions = recoveryActions;
      this.deviceId = deviceId;
      this.placementId = placementId;
   }

   // Deserialization constructor; each bit of seen marks a field that was present.
   public CommercialInstallation(
      int seen,
      int id,
      int organizationId,
      int buildingId,
      int roomId,
      String state,
      String clientAttemptId,
      String claimContract,
      int coverageRevision,
      int sensorCount,
      boolean acknowledgeAdditionalSensor,
      Receipt receipt,
      Instant proofRegisteredAt,
      Instant claimDeadline,
      Instant firstReadingAt,
      Instant commissionedAt,
      List recoveryActions,
      Integer deviceId,
      Integer placementId
   ) {
      // Bits 0 to 4 (id, organizationId, buildingId, roomId, state) are required. For example,
      // seen = 0x1f passes, while seen = 0x0f (state missing) fails the check and reports the
      // missing fields against the serializer descriptor.
      if (31 != (seen & 0x1f)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 31, CommercialInstallationSerializer.INSTANCE.getDescriptor());
         // throwMissingFieldException throws, so this line only marks the branch as ending.
         throw null;
      }
      this.id = id;
      this.organizationId = organizationId;
      this.buildingId = buildingId;
      this.roomId = roomId;
      this.state = state;
      // Bit n matches field n, counted from id at bit 0; this one is clientAttemptId at bit 5. An
      // absent reference field becomes null, an absent int 0 and an absent boolean false. For
      // example, seen = 0x11f keeps the sensorCount argument but sets coverageRevision to 0.
      if ((seen & 0x20) == 0) {
         this.clientAttemptId = null;
      } else {
         this.clientAttemptId = clientAttemptId;
      }
      if ((seen & 0x40) == 0) {
         this.claimContract = null;
      } else {
         this.claimContract = claimContract;
      }
      if ((seen & 0x80) == 0) {
         this.coverageRevision = 0;
      } else {
         this.coverageRevision = coverageRevision;
      }
      if ((seen & 0x100) == 0) {
         this.sensorCount = 0;
      } else {
         this.sensorCount = sensorCount;
      }
      if ((seen & 0x200) == 0) {
         this.acknowledgeAdditionalSensor = false;
      } else {
         this.acknowledgeAdditionalSensor = acknowledgeAdditionalSensor;
      }
      if ((seen & 0x400) == 0) {
         this.receipt = null;
      } else {
         this.receipt = receipt;
      }
      if ((seen & 0x800) == 0) {
         this.proofRegisteredAt = null;
      } else {
         this.proofRegisteredAt = proofRegisteredAt;
      }
      if ((seen & 0x1000) == 0) {
         this.claimDeadline = null;
      } else {
         this.claimDeadline = claimDeadline;
      }
      if ((seen & 0x2000) == 0) {
         this.firstReadingAt = null;
      } else {
         this.firstReadingAt = firstReadingAt;
      }
      if ((seen & 0x4000) == 0) {
         this.commissionedAt = null;
      } else {
         this.commissionedAt = commissionedAt;
      }
      // recoveryActions defaults to the empty list rather than null, so readers can iterate it
      // without a null check.
      this.recoveryActions = (0x8000 & seen) == 0 ? EmptyList.INSTANCE : recoveryActions;
      if ((0x10000 & seen) == 0) {
         this.deviceId = null;
      } else {
         this.deviceId = deviceId;
      }
      if ((seen & 0x20000) == 0) {
         this.placementId = null;
      } else {
         this.placementId = placementId;
      }
   }

   /**
    * Parses the raw state and, when the parser returns null, wraps the unrecognized string in
    * UnknownValue, so the caller always gets a value that still holds the original text.
    */
   public final WireValued resolveStatus() {
      String state = this.state;
      WireValued status = ActionParser.parse(state);
      return status == null ? new UnknownValue(state) : status;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof CommercialInstallation)) {
         return false;
      } else {
         CommercialInstallation other = (CommercialInstallation) o;
         if (this.id != other.id) {
            return false;
         } else if (this.organizationId != other.organizationId) {
            return false;
         } else if (this.buildingId != other.buildingId) {
            return false;
         } else if (this.roomId != other.roomId) {
            return false;
         } else if (!UiHelpers.safeEquals(this.state, other.state)) {
            return false;
         } else if (!UiHelpers.safeEquals(this.clientAttemptId, other.clientAttemptId)) {
            return false;
         } else if (!UiHelpers.safeEquals(this.claimContract, other.claimContract)) {
            return false;
         } else if (this.coverageRevision != other.coverageRevision) {
            return false;
         } else if (this.sensorCount != other.sensorCount) {
            return false;
         } else if (this.acknowledgeAdditionalSensor != other.acknowledgeAdditionalSensor) {
            return false;
         } else if (!UiHelpers.safeEquals(this.receipt, other.receipt)) {
            return false;
         } else if (!UiHelpers.safeEquals(this.proofRegisteredAt, other.proofRegisteredAt)) {
            return false;
         } else if (!UiHelpers.safeEquals(this.claimDeadline, other.claimDeadline)) {
            return false;
         } else if (!UiHelpers.safeEquals(this.firstReadingAt, other.firstReadingAt)) {
            return false;
         } else if (!UiHelpers.safeEquals(this.commissionedAt, other.commissionedAt)) {
            return false;
         } else if (!UiHelpers.safeEquals(this.recoveryActions, other.recoveryActions)) {
            return false;
         } else if (!UiHelpers.safeEquals(this.deviceId, other.deviceId)) {
            return false;
         } else if (!UiHelpers.safeEquals(this.placementId, other.placementId)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds the fields in the same order as equals, multiplying by 31 between steps. Inline
      // steps add 0 for a null field, so equal objects always hash equally.
      int result = Integer.hashCode(this.id) * 31;
      result = HashCombine.combine(this.organizationId, result, 31);
      result = HashCombine.combine(this.buildingId, result, 31);
      result = HashBuilder.combineString(HashCombine.combine(this.roomId, result, 31), 31, this.state);
      result = (result + (this.clientAttemptId == null ? 0 : this.clientAttemptId.hashCode())) * 31;
      result = (result + (this.claimContract == null ? 0 : this.claimContract.hashCode())) * 31;
      result = HashCombine.combine(this.coverageRevision, result, 31);
      result = HashBuilder.combineBoolean(HashCombine.combine(this.sensorCount, result, 31), 31, this.acknowledgeAdditionalSensor);
      result = (result + (this.receipt == null ? 0 : this.receipt.hashCode())) * 31;
      result = (result + (this.proofRegisteredAt == null ? 0 : this.proofRegisteredAt.hashCode())) * 31;
      result = (result + (this.claimDeadline == null ? 0 : this.claimDeadline.hashCode())) * 31;
      result = (result + (this.firstReadingAt == null ? 0 : this.firstReadingAt.hashCode())) * 31;
      result = HashBuilder.combine((result + (this.commissionedAt == null ? 0 : this.commissionedAt.hashCode())) * 31, 31, this.recoveryActions);
      result = (result + (this.deviceId == null ? 0 : this.deviceId.hashCode())) * 31;
      // The last field is added without a further multiply by 31.
      return result + (this.placementId != null ? this.placementId.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // Prints every field in declaration order, showing null optional fields as "null".
      return "CommercialInstallation(id="
         + this.id
         + ", organizationId="
         + this.organizationId
         + ", buildingId="
         + this.buildingId
         + ", roomId="
         + this.roomId
         + ", state="
         + this.state
         + ", clientAttemptId="
         + this.clientAttemptId
         + ", claimContract="
         + this.claimContract
         + ", coverageRevision="
         + this.coverageRevision
         + ", sensorCount="
         + this.sensorCount
         + ", acknowledgeAdditionalSensor="
         + this.acknowledgeAdditionalSensor
         + ", receipt="
         + this.receipt
         + ", proofRegisteredAt="
         + this.proofRegisteredAt
         + ", claimDeadline="
         + this.claimDeadline
         + ", firstReadingAt="
         + this.firstReadingAt
         + ", commissionedAt="
         + this.commissionedAt
         + ", recoveryActions="
         + this.recoveryActions
         + ", deviceId="
         + this.deviceId
         + ", placementId="
         + this.placementId
         + ")";
   }
}
