/*
 * Holds one tracking record as an immutable value with fourteen fields, built either directly or
 * by the serialization constructor from decoded values. The serialization constructor takes a bit
 * mask of which fields were present and fails when any required field is absent. It fills absent
 * optional fields with defaults: false, 0, null, or a schema version of 1. equals and hashCode
 * walk all fields in declaration order, so two records are equal only when every field matches.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

import com.caldevik.app.features.tracking.EpisodeTrackingStore$StoredRecord$Companion;

public final class StoredRecord {
    public static final EpisodeTrackingStore$StoredRecord$Companion Companion = new EpisodeTrackingStore$StoredRecord$Companion();
    public final String accountScope;
    public final int episodeId;
    public final String subscriptionId;
    public final boolean serverSubscribed;
    public final long version;
    public final String lastEventAt;
    public final String startedAt;
    public final String phase;
    public final String headline;
    public final String detail;
    public final String roomLabel;
    public final String observedAt;
    public final String expiresAt;
    /**
     * Set to 1 by the direct constructor and used as the default when decoded input lacks it.
     */
    public final int schemaVersion;

    /**
     * seen has one bit per field in declaration order, from bit 0 for accountScope to bit 13 for
     * schemaVersion, and the required mask 0xc7 (199) covers bits 0, 1, 2, 6 and 7. For example,
     * seen = 215 (199 plus 16) passes, takes version from its argument, and leaves
     * serverSubscribed false, lastEventAt null and schemaVersion 1. seen = 195 lacks bit 2, so 195
     * & 0xc7 is 195, not 199, and construction fails. Bits above 13 are not tested.
     */
    public StoredRecord(int seen, String accountScope, int episodeId, String subscriptionId, boolean serverSubscribed,
                long version, String lastEventAt, String startedAt, String phase, String headline, String detail, String roomLabel,
                String observedAt, String expiresAt, int schemaVersion) {
        // accountScope, episodeId, subscriptionId, startedAt and phase are required
        if (199 == (seen & 0xc7)) {
            this.accountScope = accountScope;
            this.episodeId = episodeId;
            this.subscriptionId = subscriptionId;
            // Each optional field takes its argument only when its bit is set; otherwise the
            // argument is ignored, even if it is non-null.
            if ((seen & 8) == 0) {
                this.serverSubscribed = false;
            } else {
                this.serverSubscribed = serverSubscribed;
            }

            if ((seen & 16) == 0) {
                this.version = 0L;
            } else {
                this.version = version;
            }

            if ((seen & 32) == 0) {
                this.lastEventAt = null;
            } else {
                this.lastEventAt = lastEventAt;
            }

            // startedAt and phase need no bit test, because the required-mask check has already
            // confirmed bits 6 and 7.
            this.startedAt = startedAt;
            this.phase = phase;
            if ((seen & 256) == 0) {
                this.headline = null;
            } else {
                this.headline = headline;
            }

            if ((seen & 512) == 0) {
                this.detail = null;
            } else {
                this.detail = detail;
            }

            if ((seen & 1024) == 0) {
                this.roomLabel = null;
            } else {
                this.roomLabel = roomLabel;
            }

            if ((seen & 2048) == 0) {
                this.observedAt = null;
            } else {
                this.observedAt = observedAt;
            }

            if ((seen & 4096) == 0) {
                this.expiresAt = null;
            } else {
                this.expiresAt = expiresAt;
            }

            if ((seen & 8192) == 0) {
                this.schemaVersion = 1;
            } else {
                this.schemaVersion = schemaVersion;
            }
        } else {
            // The helper receives the seen mask, the required mask and the descriptor to build its
            // message. If it returned, throw null would raise NullPointerException, so this
            // constructor cannot finish without all required fields.
            PluginExceptionsKt.throwMissingFieldException(seen, 199, StoredRecordSerializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    /**
     * Compares fields one by one in declaration order and returns false at the first difference;
     * primitives are compared with ==, and strings go through UiHelpers.safeEquals.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof StoredRecord)) {
            return false;
        } else {
            StoredRecord record = (StoredRecord) other;
            if (!UiHelpers.safeEquals(this.accountScope, record.accountScope)) {
                return false;
            } else if (this.episodeId != record.episodeId) {
                return false;
            } else if (!UiHelpers.safeEquals(this.subscriptionId, record.subscriptionId)) {
                return false;
            } else if (this.serverSubscribed != record.serverSubscribed) {
                return false;
            } else if (this.version != record.version) {
                return false;
            } else if (!UiHelpers.safeEquals(this.lastEventAt, record.lastEventAt)) {
                return false;
            } else if (!UiHelpers.safeEquals(this.startedAt, record.startedAt)) {
                return false;
            } else if (!UiHelpers.safeEquals(this.phase, record.phase)) {
                return false;
            } else if (!UiHelpers.safeEquals(this.headline, record.headline)) {
                return false;
            } else if (!UiHelpers.safeEquals(this.detail, record.detail)) {
                return false;
            } else if (!UiHelpers.safeEquals(this.roomLabel, record.roomLabel)) {
                return false;
            } else if (!UiHelpers.safeEquals(this.observedAt, record.observedAt)) {
                return false;
            } else if (!UiHelpers.safeEquals(this.expiresAt, record.expiresAt)) {
                return false;
            } else {
                return this.schemaVersion == record.schemaVersion;
            }
        }
    }

    /**
     * Folds the fields together with a multiplier of 31, in the same order equals compares them,
     * and each null optional string adds 0. accountScope is dereferenced without a null test, so
     * this relies on it being non-null.
     */
    @Override
    public int hashCode() {
        int result = this.accountScope.hashCode() * 31;
        int withFlag = HashBuilder.combine(HashBuilder.combine(HashCombine.combine(this.episodeId, result, 31), 31, this.subscriptionId), 31, this.serverSubscribed);
        int withVersion = HashCombine.combine(this.version, withFlag, 31);
        String lastEventAt = this.lastEventAt;
        int withPhase = HashBuilder.combine(HashBuilder.combine((withVersion + (lastEventAt == null ? 0 : lastEventAt.hashCode())) * 31, 31, this.startedAt), 31, this.phase);
        String headline = this.headline;
        int withHeadline = (withPhase + (headline == null ? 0 : headline.hashCode())) * 31;
        String detail = this.detail;
        int withDetail = (withHeadline + (detail == null ? 0 : detail.hashCode())) * 31;
        String roomLabel = this.roomLabel;
        int withRoomLabel = (withDetail + (roomLabel == null ? 0 : roomLabel.hashCode())) * 31;
        String observedAt = this.observedAt;
        int withObservedAt = (withRoomLabel + (observedAt == null ? 0 : observedAt.hashCode())) * 31;
        String expiresAt = this.expiresAt;
        int withExpiresAt = (withObservedAt + (expiresAt != null ? expiresAt.hashCode() : 0)) * 31;
        // schemaVersion is added last with no further multiply, which ends the chain.
        return Integer.hashCode(this.schemaVersion) + withExpiresAt;
    }

    @Override
    public String toString() {
        // Produces the data-class style form, e.g. StoredRecord(accountScope=a, episodeId=7, ...),
        // with null fields printed as null.
        StringBuilder builder = new StringBuilder("StoredRecord(accountScope=");
        builder.append(this.accountScope);
        builder.append(", episodeId=");
        builder.append(this.episodeId);
        builder.append(", subscriptionId=");
        builder.append(this.subscriptionId);
        builder.append(", serverSubscribed=");
        builder.append(this.serverSubscribed);
        builder.append(", version=");
        builder.append(this.version);
        builder.append(", lastEventAt=");
        builder.append(this.lastEventAt);
        builder.append(", startedAt=");
        builder.append(this.startedAt);
        builder.append(", phase=");
        builder.append(this.phase);
        builder.append(", headline=");
        builder.append(this.headline);
        builder.append(", detail=");
        builder.append(this.detail);
        builder.append(", roomLabel=");
        builder.append(this.roomLabel);
        builder.append(", observedAt=");
        builder.append(this.observedAt);
        builder.append(", expiresAt=");
        builder.append(this.expiresAt);
        builder.append(", schemaVersion=");
        builder.append(this.schemaVersion);
        builder.append(")");

        return builder.toString();
    }

    /**
     * Rejects a null accountScope or subscriptionId through getClass(), accepts null for every
     * other string including startedAt and phase, and always sets schemaVersion to 1.
     */
    public StoredRecord(String accountScope, int episodeId, String subscriptionId, boolean serverSubscribed, long version,
                String lastEventAt, String startedAt, String phase, String headline, String detail, String roomLabel,
                String observedAt, String expiresAt) {
        accountScope.getClass();
        subscriptionId.getClass();
        this.accountScope = accountScope;
        this.episodeId = episodeId;
        this.subscriptionId = subscriptionId;
        this.serverSubscribed = serverSubscribed;
        this.version = version;
        this.lastEventAt = lastEventAt;
        this.startedAt = startedAt;
        this.phase = phase;
        this.headline = headline;
        this.detail = detail;
        this.roomLabel = roomLabel;
        this.observedAt = observedAt;
        this.expiresAt = expiresAt;
        this.schemaVersion = 1;
    }
}
