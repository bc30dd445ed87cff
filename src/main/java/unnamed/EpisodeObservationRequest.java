/*
 * Holds a user-reported observation: action type, target room, report time and timing precision,
 * plus a source. The public constructor always sets the source to "user_report". The six-argument
 * constructor rebuilds an instance from decoded fields: it fills absent optional fields with
 * defaults and rejects input that lacks actionType. equals, hashCode and toString cover all five
 * fields.
 */
package unnamed;

import kotlin.collections.ArraysKt;

import kotlinx.serialization.internal.PluginExceptionsKt;

import com.caldevik.app.data.api.EpisodeObservationRequest$Companion;

import java.util.List;

public final class EpisodeObservationRequest {
    public final String source;
    public final String actionType;
    public final String targetRoom;
    public final String reportedAt;
    public final String timingPrecision;

    public EpisodeObservationRequest(String actionType, String targetRoom, String reportedAt, String timingPrecision) {
        this.source = "user_report";
        this.actionType = actionType;
        this.targetRoom = targetRoom;
        this.reportedAt = reportedAt;
        this.timingPrecision = timingPrecision;
    }

    @Override
    public final boolean equals(Object other) {
        // There is no identity shortcut, and two instances whose fields are equal, nulls included,
        // compare equal.
        if (!(other instanceof EpisodeObservationRequest)) return false;
        EpisodeObservationRequest o = (EpisodeObservationRequest) other;
        return UiHelpers.safeEquals(o.source, this.source)
                && UiHelpers.safeEquals(o.actionType, this.actionType)
                && UiHelpers.safeEquals(o.targetRoom, this.targetRoom)
                && UiHelpers.safeEquals(o.reportedAt, this.reportedAt)
                && UiHelpers.safeEquals(o.timingPrecision, this.timingPrecision);
    }

    @Override
    public final int hashCode() {
        String reportedAt = this.reportedAt;
        String timingPrecision = this.timingPrecision;
        String[] elements = new String[]{this.source, this.actionType, this.targetRoom, reportedAt, timingPrecision};
        // Hashes the same way as List.hashCode over the five fields in order, with a null field
        // counted as 0.
        List list = ArraysKt.asList(elements);
        return list.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringBuilders.builderOf(
                "EpisodeObservationRequest(source=",
                this.source,
                ", actionType=",
                this.actionType,
                ", targetRoom="
        );
        // Field labels and values are appended in pairs by the helpers, and the text ends with
        // ")".
        HashBuilder.appendFields(sb, this.targetRoom, ", reportedAt=", this.reportedAt, ", timingPrecision=");
        return HashCombine.finish(sb, this.timingPrecision, ")");
    }

    // Deserialization constructor; bit n of seen marks field n as present
    public EpisodeObservationRequest(int seen, String source, String actionType, String targetRoom, String reportedAt, String timingPrecision) {
        // Field 1 (actionType, mask 0b10) is the only required field; without it, the
        // missing-field exception reports against the serializer's descriptor.
        if (2 != (seen & 0b10)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 2, EpisodeObservationRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            // An absent source falls back to "user_report", the same as the public constructor,
            // and the other optional fields fall back to null. For example, seen = 0b00010 yields
            // source "user_report" with targetRoom, reportedAt and timingPrecision all null.
            if ((seen & 0b1) == 0) {
                this.source = "user_report";
            } else {
                this.source = source;
            }
            this.actionType = actionType;
            if ((seen & 0b100) == 0) {
                this.targetRoom = null;
            } else {
                this.targetRoom = targetRoom;
            }
            if ((seen & 0b1000) == 0) {
                this.reportedAt = null;
            } else {
                this.reportedAt = reportedAt;
            }
            if ((seen & 0b10000) == 0) {
                this.timingPrecision = null;
            } else {
                this.timingPrecision = timingPrecision;
            }
        }
    }

    public static final EpisodeObservationRequest$Companion Companion = new EpisodeObservationRequest$Companion();
}
