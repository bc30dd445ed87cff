/*
 * Holds one decoded episode record made of nineteen fields, of which only id is required. The
 * constructor takes a presence mask first and keeps each value only when its bit is set; otherwise
 * it substitutes null, or EmptyList.INSTANCE for rooms and pollutants. A mask without bit 0 is
 * rejected through throwMissingFieldException, using the descriptor from
 * IntelligenceEpisodeRefSerializer. equals, hashCode and toString each cover all nineteen fields
 * in the same order as the constructor parameters. The static $childSerializers array holds lazy
 * entries only for the two list fields.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.collections.EmptyList;

import com.caldevik.app.data.api.IntelligenceEpisodeRef$Companion;

import java.time.Instant;
import java.util.List;

/**
 * Immutable value built from a decoded episode record; every field but id is optional and falls
 * back to null, or to EmptyList.INSTANCE for the two lists.
 */
public final class IntelligenceEpisodeRef {
    public static final IntelligenceEpisodeRef$Companion Companion;
    /**
     * Has one slot per field, in constructor parameter order: id is index 0 and title is index 1,
     * so rooms falls at index 9 and pollutants at index 10.
     */
    public static final Lazy[] $childSerializers;
    public final Integer freshnessSeconds;
    public final int id;
    public final List pollutants;
    public final Instant lastObservedAt;
    public final String actionState;
    public final String envState;
    public final Instant onsetAt;
    public final Integer revision;
    public final String roomLabel;
    public final List rooms;
    public final Instant resolvedAt;
    public final String schemaVersion;
    public final Double confidence;
    public final String sourceRoom;
    public final String sourceSituationId;
    public final String status;
    public final Integer support;
    public final String title;
    public final String uncertainty;

    static {
        Companion = new IntelligenceEpisodeRef$Companion();
        // Only the rooms and pollutants lists get lazily created entries
        DefaultValueProvider roomsProvider = new DefaultValueProvider(15);
        // With PUBLICATION mode, several threads may run the initializer at the same time, but all
        // of them then see the first value that was stored.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        // Of the nineteen entries, index 9 uses DefaultValueProvider(15) and index 10 uses
        // DefaultValueProvider(16); every other entry is null.
        $childSerializers = new Lazy[]{null, null, null, null, null, null, null, null, null,
                LazyKt.lazy(mode, roomsProvider), LazyKt.lazy(mode, new DefaultValueProvider(16)), null,
                null, null, null, null, null, null, null};
    }

    // Bit n of seen is set when field n was present; the id (bit 0) is required
    public IntelligenceEpisodeRef(int seen, int id, String title, String sourceSituationId, String sourceRoom, String roomLabel, String envState, String actionState, String status, Integer revision, List rooms, List pollutants, Instant onsetAt, Instant lastObservedAt, Instant resolvedAt, String uncertainty, Double confidence, Integer support, Integer freshnessSeconds, String schemaVersion) {
        // A missing id is reported through throwMissingFieldException with the expected mask of 1; the throw only
        // satisfies the compiler, since that call does not return normally.
        if ((seen & 1) == 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, IntelligenceEpisodeRefSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.id = id;
            // Each optional field follows the same pattern: it is cleared when its bit is absent.
            // For example, seen = 1 | 2 | 512 = 515 keeps id, title and rooms, sets pollutants to
            // EmptyList.INSTANCE, and sets every other field to null.
            if ((seen & 2) == 0) {
                title = null;
            }

            this.title = title;
            if ((seen & 4) == 0) {
                sourceSituationId = null;
            }

            this.sourceSituationId = sourceSituationId;
            if ((seen & 8) == 0) {
                sourceRoom = null;
            }

            this.sourceRoom = sourceRoom;
            if ((seen & 16) == 0) {
                roomLabel = null;
            }

            this.roomLabel = roomLabel;
            if ((seen & 32) == 0) {
                envState = null;
            }

            this.envState = envState;
            if ((seen & 64) == 0) {
                actionState = null;
            }

            this.actionState = actionState;
            if ((seen & 128) == 0) {
                status = null;
            }

            this.status = status;
            if ((seen & 256) == 0) {
                revision = null;
            }

            this.revision = revision;
            // Absent lists default to EmptyList.INSTANCE rather than null, so rooms and pollutants are never
            // null unless a null was explicitly passed with the bit set.
            if ((seen & 512) == 0) {
                rooms = EmptyList.INSTANCE;
            }

            this.rooms = rooms;
            if ((seen & 1024) == 0) {
                pollutants = EmptyList.INSTANCE;
            }

            this.pollutants = pollutants;
            if ((seen & 2048) == 0) {
                onsetAt = null;
            }

            this.onsetAt = onsetAt;
            if ((seen & 4096) == 0) {
                lastObservedAt = null;
            }

            this.lastObservedAt = lastObservedAt;
            if ((seen & 8192) == 0) {
                resolvedAt = null;
            }

            this.resolvedAt = resolvedAt;
            if ((seen & 16384) == 0) {
                uncertainty = null;
            }

            this.uncertainty = uncertainty;
            if ((seen & 32768) == 0) {
                confidence = null;
            }

            this.confidence = confidence;
            if ((seen & 65536) == 0) {
                support = null;
            }

            this.support = support;
            if ((seen & 131072) == 0) {
                freshnessSeconds = null;
            }

            this.freshnessSeconds = freshnessSeconds;
            // 262144 is 1 << 18, the bit for the nineteenth and last field; a mask with bits above
            // this one has no further effect.
            if ((seen & 262144) == 0) {
                schemaVersion = null;
            }

            this.schemaVersion = schemaVersion;
        }
    }

    @Override
    public final boolean equals(Object other) {
        // If the two references are the same object, they are equal without comparing any field.
        if (this == other) {
            return true;
        } else if (!(other instanceof IntelligenceEpisodeRef)) {
            return false;
        } else {
            IntelligenceEpisodeRef ref = (IntelligenceEpisodeRef) other;
            // Compares every field in declaration order, using UiHelpers.safeEquals for the nullable ones so two
            // nulls count as equal.
            if (this.id != ref.id) {
                return false;
            } else if (!UiHelpers.safeEquals(this.title, ref.title)) {
                return false;
            } else if (!UiHelpers.safeEquals(this.sourceSituationId, ref.sourceSituationId)) {
                return false;
            } else if (!UiHelpers.safeEquals(this.sourceRoom, ref.sourceRoom)) {
                return false;
            } else if (!UiHelpers.safeEquals(this.roomLabel, ref.roomLabel)) {
                return false;
            } else if (!UiHelpers.safeEquals(this.envState, ref.envState)) {
                return false;
            } else if (!UiHelpers.safeEquals(this.actionState, ref.actionState)) {
                return false;
            } else if (!UiHelpers.safeEquals(this.status, ref.status)) {
                return false;
            } else if (!UiHelpers.safeEquals(this.revision, ref.revision)) {
                return false;
            } else if (!UiHelpers.safeEquals(this.rooms, ref.rooms)) {
                return false;
            } else if (!UiHelpers.safeEquals(this.pollutants, ref.pollutants)) {
                return false;
            } else if (!UiHelpers.safeEquals(this.onsetAt, ref.onsetAt)) {
                return false;
            } else if (!UiHelpers.safeEquals(this.lastObservedAt, ref.lastObservedAt)) {
                return false;
            } else if (!UiHelpers.safeEquals(this.resolvedAt, ref.resolvedAt)) {
                return false;
            } else if (!UiHelpers.safeEquals(this.uncertainty, ref.uncertainty)) {
                return false;
            } else if (!UiHelpers.safeEquals(this.confidence, ref.confidence)) {
                return false;
            } else if (!UiHelpers.safeEquals(this.support, ref.support)) {
                return false;
            } else if (!UiHelpers.safeEquals(this.freshnessSeconds, ref.freshnessSeconds)) {
                return false;
            } else {
                // The result of the comparison on the last field becomes the overall result,
                // because every earlier field has already matched.
                return UiHelpers.safeEquals(this.schemaVersion, ref.schemaVersion);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Each step adds a field's hash to the running total and then multiplies by 31, with a
        // null field adding 0. For example, id 1 gives 31, and a null title then makes it 31 * 31
        // = 961.
        int result = Integer.hashCode(this.id) * 31;
        result = (result + (this.title == null ? 0 : this.title.hashCode())) * 31;
        result = (result + (this.sourceSituationId == null ? 0 : this.sourceSituationId.hashCode())) * 31;
        result = (result + (this.sourceRoom == null ? 0 : this.sourceRoom.hashCode())) * 31;
        result = (result + (this.roomLabel == null ? 0 : this.roomLabel.hashCode())) * 31;
        result = (result + (this.envState == null ? 0 : this.envState.hashCode())) * 31;
        result = (result + (this.actionState == null ? 0 : this.actionState.hashCode())) * 31;
        result = (result + (this.status == null ? 0 : this.status.hashCode())) * 31;
        result = (result + (this.revision == null ? 0 : this.revision.hashCode())) * 31;
        // Both lists go through HashBuilder.combine with the factor 31, in place of the inline
        // null check used for the other fields; rooms is combined first and pollutants second.
        result = HashBuilder.combine(HashBuilder.combine(result, 31, this.rooms), 31, this.pollutants);
        result = (result + (this.onsetAt == null ? 0 : this.onsetAt.hashCode())) * 31;
        result = (result + (this.lastObservedAt == null ? 0 : this.lastObservedAt.hashCode())) * 31;
        result = (result + (this.resolvedAt == null ? 0 : this.resolvedAt.hashCode())) * 31;
        result = (result + (this.uncertainty == null ? 0 : this.uncertainty.hashCode())) * 31;
        result = (result + (this.confidence == null ? 0 : this.confidence.hashCode())) * 31;
        result = (result + (this.support == null ? 0 : this.support.hashCode())) * 31;
        result = (result + (this.freshnessSeconds == null ? 0 : this.freshnessSeconds.hashCode())) * 31;
        // The last field is added without a final multiply by 31.
        return result + (this.schemaVersion == null ? 0 : this.schemaVersion.hashCode());
    }

    @Override
    public final String toString() {
        // Prints every field in constructor parameter order; null fields appear as "null", and the
        // lists use their own toString.
        return "IntelligenceEpisodeRef(id="
                + this.id
                + ", title="
                + this.title
                + ", sourceSituationId="
                + this.sourceSituationId
                + ", sourceRoom="
                + this.sourceRoom
                + ", roomLabel="
                + this.roomLabel
                + ", envState="
                + this.envState
                + ", actionState="
                + this.actionState
                + ", status="
                + this.status
                + ", revision="
                + this.revision
                + ", rooms="
                + this.rooms
                + ", pollutants="
                + this.pollutants
                + ", onsetAt="
                + this.onsetAt
                + ", lastObservedAt="
                + this.lastObservedAt
                + ", resolvedAt="
                + this.resolvedAt
                + ", uncertainty="
                + this.uncertainty
                + ", confidence="
                + this.confidence
                + ", support="
                + this.support
                + ", freshnessSeconds="
                + this.freshnessSeconds
                + ", schemaVersion="
                + this.schemaVersion
                + ")";
    }
}
