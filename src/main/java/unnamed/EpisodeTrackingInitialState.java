/*
 * Holds an episode's tracking state: schema, version, episode id, phase, home state, severity,
 * room, headline, detail and three timestamps. The constructor fills only the fields whose bit is
 * set in a presence mask and gives the rest null or 0. equals, hashCode and toString all cover the
 * same twelve fields in declaration order, so equal objects also hash alike.
 */
package unnamed;

import com.caldevik.app.data.api.EpisodeTrackingInitialState$Companion;

import java.time.Instant;

public final class EpisodeTrackingInitialState {
    /**
     * Single shared companion instance, created when the class is initialized.
     */
    public static final EpisodeTrackingInitialState$Companion Companion = new EpisodeTrackingInitialState$Companion();

    public final String schema;
    /**
     * Absent means 0, unlike the reference fields, which fall back to null.
     */
    public final long version;
    public final EpisodeId episodeId;
    public final String phase;
    public final String homeState;
    public final String severity;
    public final String primaryRoom;
    public final String headline;
    public final String detail;
    public final Instant updatedAt;
    public final Instant computedAt;
    public final Instant expiresAt;

    // Bits of the mask mark which fields were present; absent ones get their defaults
    public EpisodeTrackingInitialState(int i, String schema, long version, EpisodeId episodeId, String phase, String homeState, String severity, String primaryRoom, String headline, String detail, Instant updatedAt, Instant computedAt, Instant expiresAt) {
        // Bit value 1 governs schema, and each following field takes the next power of two, up to
        // 2048 for expiresAt. For example, mask 3 keeps schema and version and nulls everything
        // else, whatever was passed for them.
        if ((i & 1) == 0) {
            this.schema = null;
        } else {
            this.schema = schema;
        }
        if ((i & 2) == 0) {
            // An absent version becomes 0, so it cannot be told apart from an explicit 0 after
            // construction.
            this.version = 0L;
        } else {
            this.version = version;
        }
        if ((i & 4) == 0) {
            this.episodeId = null;
        } else {
            this.episodeId = episodeId;
        }
        if ((i & 8) == 0) {
            this.phase = null;
        } else {
            this.phase = phase;
        }
        if ((i & 16) == 0) {
            this.homeState = null;
        } else {
            this.homeState = homeState;
        }
        if ((i & 32) == 0) {
            this.severity = null;
        } else {
            this.severity = severity;
        }
        if ((i & 64) == 0) {
            this.primaryRoom = null;
        } else {
            this.primaryRoom = primaryRoom;
        }
        if ((i & 128) == 0) {
            this.headline = null;
        } else {
            this.headline = headline;
        }
        if ((i & 256) == 0) {
            this.detail = null;
        } else {
            this.detail = detail;
        }
        if ((i & 512) == 0) {
            this.updatedAt = null;
        } else {
            this.updatedAt = updatedAt;
        }
        if ((i & 1024) == 0) {
            this.computedAt = null;
        } else {
            this.computedAt = computedAt;
        }
        if ((i & 2048) == 0) {
            this.expiresAt = null;
        } else {
            this.expiresAt = expiresAt;
        }
    }

    /**
     * Compares all twelve fields in declaration order, using safeEquals for reference fields and
     * == for the long version. The first difference returns false.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so a null argument returns false here.
        if (!(obj instanceof EpisodeTrackingInitialState)) {
            return false;
        }
        EpisodeTrackingInitialState other = (EpisodeTrackingInitialState) obj;
        if (!UiHelpers.safeEquals(this.schema, other.schema)) {
            return false;
        }
        if (this.version != other.version) {
            return false;
        }
        if (!UiHelpers.safeEquals(this.episodeId, other.episodeId)) {
            return false;
        }
        if (!UiHelpers.safeEquals(this.phase, other.phase)) {
            return false;
        }
        if (!UiHelpers.safeEquals(this.homeState, other.homeState)) {
            return false;
        }
        if (!UiHelpers.safeEquals(this.severity, other.severity)) {
            return false;
        }
        if (!UiHelpers.safeEquals(this.primaryRoom, other.primaryRoom)) {
            return false;
        }
        if (!UiHelpers.safeEquals(this.headline, other.headline)) {
            return false;
        }
        if (!UiHelpers.safeEquals(this.detail, other.detail)) {
            return false;
        }
        if (!UiHelpers.safeEquals(this.updatedAt, other.updatedAt)) {
            return false;
        }
        if (!UiHelpers.safeEquals(this.computedAt, other.computedAt)) {
            return false;
        }
        if (!UiHelpers.safeEquals(this.expiresAt, other.expiresAt)) {
            return false;
        }
        return true;
    }

    /**
     * Folds each field into a running value by adding its hash (0 when null) and multiplying by
     * 31. The last field is added with no final multiply.
     */
    @Override
    public final int hashCode() {
        String str = this.schema;
        int schemaHash = str == null ? 0 : str.hashCode();
        // version enters through HashCombine.combine, together with the schema hash already scaled
        // by 31, not through the plain add-and-multiply used for the later fields.
        int versionHash = HashCombine.combine(this.version, schemaHash * 31, 31);
        EpisodeId episodeId = this.episodeId;
        // Only the int inside EpisodeId feeds the hash, while equals compares EpisodeId objects
        // through safeEquals. Those two must keep agreeing, or equal states could hash
        // differently.
        int episodeHash = (versionHash + (episodeId == null ? 0 : Integer.hashCode(episodeId.value))) * 31;
        String phase = this.phase;
        int phaseHash = (episodeHash + (phase == null ? 0 : phase.hashCode())) * 31;
        String homeState = this.homeState;
        int homeStateHash = (phaseHash + (homeState == null ? 0 : homeState.hashCode())) * 31;
        String severity = this.severity;
        int severityHash = (homeStateHash + (severity == null ? 0 : severity.hashCode())) * 31;
        String primaryRoom = this.primaryRoom;
        int primaryRoomHash = (severityHash + (primaryRoom == null ? 0 : primaryRoom.hashCode())) * 31;
        String headline = this.headline;
        int headlineHash = (primaryRoomHash + (headline == null ? 0 : headline.hashCode())) * 31;
        String detail = this.detail;
        int detailHash = (headlineHash + (detail == null ? 0 : detail.hashCode())) * 31;
        Instant updatedAt = this.updatedAt;
        int updatedAtHash = (detailHash + (updatedAt == null ? 0 : updatedAt.hashCode())) * 31;
        Instant computedAt = this.computedAt;
        int computedAtHash = (updatedAtHash + (computedAt == null ? 0 : computedAt.hashCode())) * 31;
        Instant expiresAt = this.expiresAt;
        // With expiresAt null this is computedAtHash plus 0, so a null last field still changes
        // nothing but its own term.
        return computedAtHash + (expiresAt != null ? expiresAt.hashCode() : 0);
    }

    /**
     * Prints the class name and every field as name=value, in declaration order. Null fields print
     * as the text null.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EpisodeTrackingInitialState(schema=");
        sb.append(this.schema);
        sb.append(", version=");
        sb.append(this.version);
        sb.append(", episodeId=");
        sb.append(this.episodeId);
        sb.append(", phase=");
        sb.append(this.phase);
        // The homeState/severity and primaryRoom/headline labels go out two pairs per appendPairs
        // call, keeping the same field order as the single appends.
        HashBuilder.appendPairs(sb, ", homeState=", this.homeState, ", severity=", this.severity);
        HashBuilder.appendPairs(sb, ", primaryRoom=", this.primaryRoom, ", headline=", this.headline);
        sb.append(", detail=");
        sb.append(this.detail);
        sb.append(", updatedAt=");
        sb.append(this.updatedAt);
        sb.append(", computedAt=");
        sb.append(this.computedAt);
        sb.append(", expiresAt=");
        sb.append(this.expiresAt);
        sb.append(")");
        return sb.toString();
    }
}
