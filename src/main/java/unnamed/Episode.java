/*
 * Models one episode record as an immutable value with twenty-six fields, most of them nullable.
 * Two constructors fill it. The plain one stores every field as given. The one the serialization
 * plugin calls takes a bit mask of which fields were decoded and puts a default into each absent
 * one. The static childSerializers array supplies a lazily created serializer only for the rooms
 * list. toString, hashCode and equals each walk every field in declaration order, so a new field
 * has to be added to all three and to both constructors.
 */
package unnamed;

import kotlin.collections.EmptyList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.PluginExceptionsKt;

import com.caldevik.app.data.api.Episode$Companion;

import java.time.Instant;
import java.util.List;

public final class Episode {
    public static final Episode$Companion Companion = new Episode$Companion();
    public final int id;
    public final String title;
    public final String summary;
    public final String sourceSituationId;
    public final String sourceRoom;
    public final String roomLabel;
    public final String envState;
    public final String actionState;
    public final String status;
    public final Integer revision;
    public final List rooms;
    public final List pollutants;
    public final EpisodeProgress progress;
    public final String uncertainty;
    public final Double confidence;
    public final Integer support;
    public final Instant onsetAt;
    public final Instant lastObservedAt;
    public final Instant resolvedAt;
    public final Instant computedAt;
    public final Integer freshnessSeconds;
    public final String groupingReason;
    public final boolean rebounded;
    public final boolean trackingDismissed;
    public final boolean labelPromptAvailable;
    public final String schemaVersion;

    /**
     * The array is indexed by serial field position, so its length of 26 and its order must match
     * the field list. PUBLICATION mode lets concurrent first reads each run the initializer, while
     * all readers end up with one published instance.
     */
    public static final Lazy[] childSerializers;

    static {
        // Only "rooms" (index 10) needs a dedicated, lazily created serializer.
        Lazy[] serializers = {null, null, null, null, null, null, null, null, null, null,
                LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DefaultValueProvider(0)),
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null};
        childSerializers = serializers;
    }

    /**
     * Plain constructor: it stores each argument unchanged, takes id as a raw int and applies no
     * defaults.
     */
    public Episode(int id, String title, String summary, String sourceSituationId, String sourceRoom, String roomLabel, String envState,
                   String actionState, String status, Integer revision, List rooms, List pollutants, EpisodeProgress progress, String uncertainty,
                   Double confidence, Integer support, Instant onsetAt, Instant lastObservedAt, Instant resolvedAt, Instant computedAt,
                   Integer freshnessSeconds, String groupingReason, boolean rebounded, boolean trackingDismissed, boolean labelPromptAvailable, String schemaVersion) {
        // Throws a NullPointerException at once when pollutants is null. No other argument is
        // checked, so a null title, rooms list or timestamp is stored as is.
        pollutants.getClass();
        this.id = id;
        this.title = title;
        this.summary = summary;
        this.sourceSituationId = sourceSituationId;
        this.sourceRoom = sourceRoom;
        this.roomLabel = roomLabel;
        this.envState = envState;
        this.actionState = actionState;
        this.status = status;
        this.revision = revision;
        this.rooms = rooms;
        this.pollutants = pollutants;
        this.progress = progress;
        this.uncertainty = uncertainty;
        this.confidence = confidence;
        this.support = support;
        this.onsetAt = onsetAt;
        this.lastObservedAt = lastObservedAt;
        this.resolvedAt = resolvedAt;
        this.computedAt = computedAt;
        this.freshnessSeconds = freshnessSeconds;
        this.groupingReason = groupingReason;
        this.rebounded = rebounded;
        this.trackingDismissed = trackingDismissed;
        this.labelPromptAvailable = labelPromptAvailable;
        this.schemaVersion = schemaVersion;
    }

    /**
     * Deserialization constructor. Bit i of seen0 says whether the field at serial index i was
     * decoded, with id at index 0 and schemaVersion at index 25. Each absent field gets null,
     * false or an empty list instead of the argument passed in.
     */
    public Episode(int seen0, EpisodeId id, String title, String summary, String sourceSituationId, String sourceRoom,
                   String roomLabel, String envState, String actionState, String status, Integer revision, List rooms, List pollutants,
                   EpisodeProgress progress, String uncertainty, Double confidence, Integer support, Instant onsetAt, Instant lastObservedAt,
                   Instant resolvedAt, Instant computedAt, Integer freshnessSeconds, String groupingReason, boolean rebounded,
                   boolean trackingDismissed, boolean labelPromptAvailable, String schemaVersion) {
        // id is the only required field. Without bit 0, the plugin's missing-field exception is
        // raised before any field is assigned.
        if (1 != (seen0 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 1, EpisodeSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            // Stores the int wrapped in the EpisodeId rather than the wrapper itself. toString
            // turns this int back into a key.
            this.id = id.value;
        }

        // From here each field follows the same pattern: test its own power-of-two bit and take
        // the argument only when that bit is set. For example, seen0 = 1 | 2 | 1024 = 1027 keeps
        // id, title and rooms and gives every other field its default.
        if ((seen0 & 2) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }

        if ((seen0 & 4) == 0) {
            this.summary = null;
        } else {
            this.summary = summary;
        }

        if ((seen0 & 8) == 0) {
            this.sourceSituationId = null;
        } else {
            this.sourceSituationId = sourceSituationId;
        }

        if ((seen0 & 16) == 0) {
            this.sourceRoom = null;
        } else {
            this.sourceRoom = sourceRoom;
        }

        if ((seen0 & 32) == 0) {
            this.roomLabel = null;
        } else {
            this.roomLabel = roomLabel;
        }

        if ((seen0 & 64) == 0) {
            this.envState = null;
        } else {
            this.envState = envState;
        }

        if ((seen0 & 128) == 0) {
            this.actionState = null;
        } else {
            this.actionState = actionState;
        }

        if ((seen0 & 256) == 0) {
            this.status = null;
        } else {
            this.status = status;
        }

        if ((seen0 & 512) == 0) {
            this.revision = null;
        } else {
            this.revision = revision;
        }

        // In a deserialized episode, rooms and pollutants fall back to the empty list rather than
        // null, so readers can iterate them without a null check.
        if ((seen0 & 1024) == 0) {
            this.rooms = EmptyList.INSTANCE;
        } else {
            this.rooms = rooms;
        }

        if ((seen0 & 2048) == 0) {
            this.pollutants = EmptyList.INSTANCE;
        } else {
            this.pollutants = pollutants;
        }

        if ((seen0 & 4096) == 0) {
            this.progress = null;
        } else {
            this.progress = progress;
        }

        if ((seen0 & 8192) == 0) {
            this.uncertainty = null;
        } else {
            this.uncertainty = uncertainty;
        }

        if ((seen0 & 16384) == 0) {
            this.confidence = null;
        } else {
            this.confidence = confidence;
        }

        if ((seen0 & '耀') == 0) {
            this.support = null;
        } else {
            this.support = support;
        }

        if ((seen0 & 65536) == 0) {
            this.onsetAt = null;
        } else {
            this.onsetAt = onsetAt;
        }

        if ((seen0 & 131072) == 0) {
            this.lastObservedAt = null;
        } else {
            this.lastObservedAt = lastObservedAt;
        }

        if ((seen0 & 262144) == 0) {
            this.resolvedAt = null;
        } else {
            this.resolvedAt = resolvedAt;
        }

        if ((seen0 & 524288) == 0) {
            this.computedAt = null;
        } else {
            this.computedAt = computedAt;
        }

        if ((seen0 & 1048576) == 0) {
            this.freshnessSeconds = null;
        } else {
            this.freshnessSeconds = freshnessSeconds;
        }

        if ((seen0 & 2097152) == 0) {
            this.groupingReason = null;
        } else {
            this.groupingReason = groupingReason;
        }

        // The three boolean flags fall back to false when absent, because a primitive field cannot
        // hold null.
        if ((seen0 & 4194304) == 0) {
            this.rebounded = false;
        } else {
            this.rebounded = rebounded;
        }

        if ((seen0 & 8388608) == 0) {
            this.trackingDismissed = false;
        } else {
            this.trackingDismissed = trackingDismissed;
        }

        if ((seen0 & 16777216) == 0) {
            this.labelPromptAvailable = false;
        } else {
            this.labelPromptAvailable = labelPromptAvailable;
        }

        // schemaVersion uses bit 25, valued 33554432, which is the last of the 26 field bits.
        if ((seen0 & 33554432) == 0) {
            this.schemaVersion = null;
        } else {
            this.schemaVersion = schemaVersion;
        }
    }

    @Override
    public String toString() {
        // Prints id through EpisodeId.toKey rather than as a bare int. Every other field uses its
        // own string form, and a null field prints as null.
        return "Episode(id="+ EpisodeId.toKey(id)+", title="+title+", summary="+summary+", sourceSituationId="+sourceSituationId+", sourceRoom="+sourceRoom+", roomLabel="+roomLabel+", envState="+envState+", actionState="+actionState+", status="+status+", revision="+revision+", rooms="+rooms+", pollutants="+pollutants+", progress="+progress+", uncertainty="+uncertainty+", confidence="+confidence+", support="+support+", onsetAt="+onsetAt+", lastObservedAt="+lastObservedAt+", resolvedAt="+resolvedAt+", computedAt="+computedAt+", freshnessSeconds="+freshnessSeconds+", groupingReason="+groupingReason+", rebounded="+rebounded+", trackingDismissed="+trackingDismissed+", labelPromptAvailable="+labelPromptAvailable+", schemaVersion="+schemaVersion+")";
    }

    public int hashCode() {
        // A 31-multiplier chain over every field in order, where each null field adds 0. For
        // example, with id 7 and title null, the running value after two steps is (7*31 + 0)*31 =
        // 6727.
        int result = Integer.hashCode(id) * 31;
        result = (result + (title == null ? 0 : title.hashCode())) * 31;
        result = (result + (summary == null ? 0 : summary.hashCode())) * 31;
        result = (result + (sourceSituationId == null ? 0 : sourceSituationId.hashCode())) * 31;
        result = (result + (sourceRoom == null ? 0 : sourceRoom.hashCode())) * 31;
        result = (result + (roomLabel == null ? 0 : roomLabel.hashCode())) * 31;
        result = (result + (envState == null ? 0 : envState.hashCode())) * 31;
        result = (result + (actionState == null ? 0 : actionState.hashCode())) * 31;
        result = (result + (status == null ? 0 : status.hashCode())) * 31;
        result = (result + (revision == null ? 0 : revision.hashCode())) * 31;
        // The two lists are folded in through HashBuilder.combine with multiplier 31 rather than
        // inline, which keeps them at their declaration position in the chain.
        result = HashBuilder.combine(HashBuilder.combine(result, 31, this.rooms), 31, this.pollutants);
        result = (result + (progress == null ? 0 : progress.hashCode())) * 31;
        result = (result + (uncertainty == null ? 0 : uncertainty.hashCode())) * 31;
        result = (result + (confidence == null ? 0 : confidence.hashCode())) * 31;
        result = (result + (support == null ? 0 : support.hashCode())) * 31;
        result = (result + (onsetAt == null ? 0 : onsetAt.hashCode())) * 31;
        result = (result + (lastObservedAt == null ? 0 : lastObservedAt.hashCode())) * 31;
        result = (result + (resolvedAt == null ? 0 : resolvedAt.hashCode())) * 31;
        result = (result + (computedAt == null ? 0 : computedAt.hashCode())) * 31;
        result = (result + (freshnessSeconds == null ? 0 : freshnessSeconds.hashCode())) * 31;
        result = (result + (groupingReason == null ? 0 : groupingReason.hashCode())) * 31;
        // The three booleans are folded in the same way, in declaration order, before the final
        // field.
        result = HashBuilder.combine(HashBuilder.combine(HashBuilder.combine(result, 31, this.rebounded), 31, this.trackingDismissed), 31, this.labelPromptAvailable);
        // The last field is added without a further multiply, which ends the chain.
        return result + (this.schemaVersion == null ? 0 : this.schemaVersion.hashCode());
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        else if (!(other instanceof Episode)) return false;
        else {
            Episode that = (Episode)other;
            // Checks fields in declaration order and returns false at the first difference. The
            // int and boolean fields use ==, and every other field goes through
            // UiHelpers.safeEquals.
            if (id != that.id) return false;
            else if (!UiHelpers.safeEquals(title, that.title)) return false;
            else if (!UiHelpers.safeEquals(summary, that.summary)) return false;
            else if (!UiHelpers.safeEquals(sourceSituationId, that.sourceSituationId)) return false;
            else if (!UiHelpers.safeEquals(sourceRoom, that.sourceRoom)) return false;
            else if (!UiHelpers.safeEquals(roomLabel, that.roomLabel)) return false;
            else if (!UiHelpers.safeEquals(envState, that.envState)) return false;
            else if (!UiHelpers.safeEquals(actionState, that.actionState)) return false;
            else if (!UiHelpers.safeEquals(status, that.status)) return false;
            else if (!UiHelpers.safeEquals(revision, that.revision)) return false;
            else if (!UiHelpers.safeEquals(rooms, that.rooms)) return false;
            else if (!UiHelpers.safeEquals(pollutants, that.pollutants)) return false;
            else if (!UiHelpers.safeEquals(progress, that.progress)) return false;
            else if (!UiHelpers.safeEquals(uncertainty, that.uncertainty)) return false;
            else if (!UiHelpers.safeEquals(confidence, that.confidence)) return false;
            else if (!UiHelpers.safeEquals(support, that.support)) return false;
            else if (!UiHelpers.safeEquals(onsetAt, that.onsetAt)) return false;
            else if (!UiHelpers.safeEquals(lastObservedAt, that.lastObservedAt)) return false;
            else if (!UiHelpers.safeEquals(resolvedAt, that.resolvedAt)) return false;
            else if (!UiHelpers.safeEquals(computedAt, that.computedAt)) return false;
            else if (!UiHelpers.safeEquals(freshnessSeconds, that.freshnessSeconds)) return false;
            else if (!UiHelpers.safeEquals(groupingReason, that.groupingReason)) return false;
            else if (rebounded != that.rebounded) return false;
            else if (trackingDismissed != that.trackingDismissed) return false;
            else if (labelPromptAvailable != that.labelPromptAvailable) return false;
            else if (!UiHelpers.safeEquals(schemaVersion, that.schemaVersion)) return false;
            return true;
        }
    }

}
