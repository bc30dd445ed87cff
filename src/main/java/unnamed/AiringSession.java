/*
 * Holds one airing session for a home's device, built from a field-presence mask, with value
 * equality, hashing and text output. The mask constructor checks the mask first and throws if any
 * required bit is missing. It then sets each optional field whose bit is clear to null and copies
 * phase into status. equals, hashCode and toString all read the same eighteen fields in
 * declaration order. They leave out status because it always equals phase.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

import com.caldevik.app.data.api.AiringSession$Companion;

import java.time.Instant;

public final class AiringSession {
    public static final AiringSession$Companion Companion = new AiringSession$Companion();
    /**
     * Required, mask bit 1. Like homeId, deviceId and version, it is assigned straight from its
     * argument with no presence check.
     */
    public final int id;
    /**
     * Optional, mask bit 2. It is null when that bit is absent.
     */
    public final String sessionKey;
    public final int homeId;
    public final int deviceId;
    public final int version;
    /**
     * Required, mask bit 32. It is the only source of status.
     */
    public final String phase;
    /** The phase under the name the airing card reads. */
    public final String status;
    public final String roomLabel;
    /**
     * Required, mask bit 128. It is a primitive, so unlike the optional Boolean fields it has no
     * null state.
     */
    public final boolean closureConfirmed;
    /**
     * Holds three states: true, false, or null when bit 256 was not set.
     */
    public final Boolean cautionsAcknowledged;
    public final String assessmentStatus;
    public final Boolean cautionsChanged;
    /**
     * Null when bit 2048 is clear. Otherwise it is compared and hashed through WindowCurrent's own
     * equals and hashCode.
     */
    public final WindowCurrent current;
    public final Instant nextCheckAt;
    public final Instant lastAssessedAt;
    public final Instant lastObservedAt;
    public final Instant openedReportedAt;
    public final Instant closedReportedAt;
    public final String stopReason;

    /**
     * The k-th parameter after mask, counted from 0, owns bit 2^k. For example, sessionKey is bit
     * 2 (2^1), roomLabel is bit 64 (2^6) and stopReason is bit 131072 (2^17).
     */
    public AiringSession(int mask, int id, String sessionKey, int homeId, int deviceId, int version, String phase, String roomLabel, boolean closureConfirmed, Boolean cautionsAcknowledged, String assessmentStatus, Boolean cautionsChanged, WindowCurrent current, Instant nextCheckAt, Instant lastAssessedAt, Instant lastObservedAt, Instant openedReportedAt, Instant closedReportedAt, String stopReason) {
        // Bits of the mask mark which fields were present; the required ones form 189.
        if (189 != (mask & 189)) {
            // Bits 1+4+8+16+32+128 add up to 189. A mask of 188, for example, lacks only id's bit,
            // fails the test and throws a missing-field error built from AiringSessionSerializer's
            // descriptor.
            PluginExceptionsKt.throwMissingFieldException(mask, 189, AiringSessionSerializer.INSTANCE.getDescriptor());
            // Reached only if the call above returns, so no field is ever assigned on this path.
            throw null;
        }
        this.id = id;
        // When a bit is clear, the field is set to null whatever argument was passed, so a
        // placeholder value for an absent field never reaches the object.
        if ((mask & 2) == 0) {
            this.sessionKey = null;
        } else {
            this.sessionKey = sessionKey;
        }
        this.homeId = homeId;
        this.deviceId = deviceId;
        this.version = version;
        this.phase = phase;
        // Because status is always set from phase, comparing or hashing phase alone covers both
        // fields.
        this.status = phase;
        if ((mask & 64) == 0) {
            this.roomLabel = null;
        } else {
            this.roomLabel = roomLabel;
        }
        this.closureConfirmed = closureConfirmed;
        if ((mask & 256) == 0) {
            this.cautionsAcknowledged = null;
        } else {
            this.cautionsAcknowledged = cautionsAcknowledged;
        }
        if ((mask & 512) == 0) {
            this.assessmentStatus = null;
        } else {
            this.assessmentStatus = assessmentStatus;
        }
        if ((mask & 1024) == 0) {
            this.cautionsChanged = null;
        } else {
            this.cautionsChanged = cautionsChanged;
        }
        if ((mask & 2048) == 0) {
            this.current = null;
        } else {
            this.current = current;
        }
        if ((mask & 4096) == 0) {
            this.nextCheckAt = null;
        } else {
            this.nextCheckAt = nextCheckAt;
        }
        if ((mask & 8192) == 0) {
            this.lastAssessedAt = null;
        } else {
            this.lastAssessedAt = lastAssessedAt;
        }
        if ((mask & 16384) == 0) {
            this.lastObservedAt = null;
        } else {
            this.lastObservedAt = lastObservedAt;
        }
        if ((32768 & mask) == 0) {
            this.openedReportedAt = null;
        } else {
            this.openedReportedAt = openedReportedAt;
        }
        if ((65536 & mask) == 0) {
            this.closedReportedAt = null;
        } else {
            this.closedReportedAt = closedReportedAt;
        }
        if ((mask & 131072) == 0) {
            this.stopReason = null;
        } else {
            this.stopReason = stopReason;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AiringSession)) {
            return false;
        }
        AiringSession session = (AiringSession) o;
        if (this.id != session.id) {
            return false;
        }
        if (!UiHelpers.safeEquals(this.sessionKey, session.sessionKey)) {
            return false;
        }
        if (this.homeId != session.homeId) {
            return false;
        }
        if (this.deviceId != session.deviceId) {
            return false;
        }
        if (this.version != session.version) {
            return false;
        }
        if (!UiHelpers.safeEquals(this.phase, session.phase)) {
            return false;
        }
        if (!UiHelpers.safeEquals(this.roomLabel, session.roomLabel)) {
            return false;
        }
        if (this.closureConfirmed != session.closureConfirmed) {
            return false;
        }
        if (!UiHelpers.safeEquals(this.cautionsAcknowledged, session.cautionsAcknowledged)) {
            return false;
        }
        if (!UiHelpers.safeEquals(this.assessmentStatus, session.assessmentStatus)) {
            return false;
        }
        if (!UiHelpers.safeEquals(this.cautionsChanged, session.cautionsChanged)) {
            return false;
        }
        if (!UiHelpers.safeEquals(this.current, session.current)) {
            return false;
        }
        if (!UiHelpers.safeEquals(this.nextCheckAt, session.nextCheckAt)) {
            return false;
        }
        if (!UiHelpers.safeEquals(this.lastAssessedAt, session.lastAssessedAt)) {
            return false;
        }
        if (!UiHelpers.safeEquals(this.lastObservedAt, session.lastObservedAt)) {
            return false;
        }
        if (!UiHelpers.safeEquals(this.openedReportedAt, session.openedReportedAt)) {
            return false;
        }
        if (!UiHelpers.safeEquals(this.closedReportedAt, session.closedReportedAt)) {
            return false;
        }
        if (!UiHelpers.safeEquals(this.stopReason, session.stopReason)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.id) * 31;
        String str = this.sessionKey;
        int result2 = (result + (str == null ? 0 : str.hashCode())) * 31;
        int result3 = HashCombine.combine(this.homeId, result2, 31);
        int result4 = HashCombine.combine(this.deviceId, result3, 31);
        int result5 = HashBuilder.combine(HashCombine.combine(this.version, result4, 31), 31, this.phase);
        String roomLabel = this.roomLabel;
        int result6 = HashBuilder.combine((result5 + (roomLabel == null ? 0 : roomLabel.hashCode())) * 31, 31, this.closureConfirmed);
        Boolean bool = this.cautionsAcknowledged;
        int result7 = (result6 + (bool == null ? 0 : bool.hashCode())) * 31;
        String str4 = this.assessmentStatus;
        int result8 = (result7 + (str4 == null ? 0 : str4.hashCode())) * 31;
        Boolean bool2 = this.cautionsChanged;
        int result9 = (result8 + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        WindowCurrent windowCurrent = this.current;
        int result10 = (result9 + (windowCurrent == null ? 0 : windowCurrent.hashCode())) * 31;
        Instant instant = this.nextCheckAt;
        int result11 = (result10 + (instant == null ? 0 : instant.hashCode())) * 31;
        Instant instant2 = this.lastAssessedAt;
        int result12 = (result11 + (instant2 == null ? 0 : instant2.hashCode())) * 31;
        Instant instant3 = this.lastObservedAt;
        int result13 = (result12 + (instant3 == null ? 0 : instant3.hashCode())) * 31;
        Instant instant4 = this.openedReportedAt;
        int result14 = (result13 + (instant4 == null ? 0 : instant4.hashCode())) * 31;
        Instant instant5 = this.closedReportedAt;
        int result15 = (result14 + (instant5 == null ? 0 : instant5.hashCode())) * 31;
        String str2 = this.stopReason;
        return result15 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return HashBuilder.startToString(this.id, "AiringSession(id=", ", sessionKey=", this.sessionKey, ", homeId=")
                .append(this.homeId).append(", deviceId=").append(this.deviceId)
                .append(", version=").append(this.version).append(", phase=").append(this.phase)
                .append(", roomLabel=").append(this.roomLabel)
                .append(", closureConfirmed=").append(this.closureConfirmed)
                .append(", cautionsAcknowledged=").append(this.cautionsAcknowledged)
                .append(", assessmentStatus=").append(this.assessmentStatus)
                .append(", cautionsChanged=").append(this.cautionsChanged)
                .append(", current=").append(this.current)
                .append(", nextCheckAt=").append(this.nextCheckAt)
                .append(", lastAssessedAt=").append(this.lastAssessedAt)
                .append(", lastObservedAt=").append(this.lastObservedAt)
                .append(", openedReportedAt=").append(this.openedReportedAt)
                .append(", closedReportedAt=").append(this.closedReportedAt)
                .append(", stopReason=").append(this.stopReason).append(")").toString();
    }
}
