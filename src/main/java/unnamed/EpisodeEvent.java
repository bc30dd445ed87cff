/*
 * Holds one episode event as an immutable record: an int id, eight nullable descriptive fields and
 * an observation Instant. The first constructor sets every field directly. The second takes a
 * presence bitmask, where bit 0 marks the required id and bits 1 through 8 mark the optional
 * fields in parameter order, and any optional field whose bit is clear becomes null. equals,
 * hashCode and toString all walk the nine fields in declaration order, so instances that are equal
 * also hash the same.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

import com.caldevik.app.data.api.EpisodeEvent$Companion;

import java.time.Instant;

public final class EpisodeEvent {
    public final int eventId;
    public final String situationId;
    public final String room;
    public final String transition;
    public final String severity;
    public final String homeState;
    public final Instant observedAt;
    public final String title;
    public final String detail;
    public static final EpisodeEvent$Companion Companion = new EpisodeEvent$Companion();

    public EpisodeEvent(int eventId, String situationId, String room, String transition, String severity, String homeState, Instant observedAt, String title, String detail) {
        this.eventId = eventId;
        this.situationId = situationId;
        this.room = room;
        this.transition = transition;
        this.severity = severity;
        this.homeState = homeState;
        this.observedAt = observedAt;
        this.title = title;
        this.detail = detail;
    }

    /**
     * Bit i of flags covers the i-th value parameter. For example, flags 0x43 sets bits 0, 1 and
     * 6, so eventId, situationId and observedAt are kept and the other six fields become null. The
     * id arrives wrapped in EpisodeEventId and is stored unwrapped as its int value.
     */
    public EpisodeEvent(int flags, EpisodeEventId eventId, String situationId, String room, String transition, String severity, String homeState, Instant observedAt, String title, String detail) {
        if ((flags & 0x01) != 0) {
            this.eventId = eventId.value;
        } else {
            // A clear bit 0 means the id was absent. The kotlinx.serialization helper raises a
            // missing-field error against the serializer's descriptor, passing 1 as the mask of
            // required fields.
            PluginExceptionsKt.throwMissingFieldException(flags, 1, EpisodeEventSerializer.INSTANCE.getDescriptor());
            // Ends this branch so the final eventId needs no assignment on this path; the helper
            // call above is what reports the error.
            throw null;
        }

        if ((flags & 0x02) == 0) {
            this.situationId = null;
        } else {
            this.situationId = situationId;
        }

        if ((flags & 0x04) == 0) {
            this.room = null;
        } else {
            this.room = room;
        }

        if ((flags & 0x08) == 0) {
            this.transition = null;
        } else {
            this.transition = transition;
        }

        if ((flags & 0x10) == 0) {
            this.severity = null;
        } else {
            this.severity = severity;
        }

        if ((flags & 0x20) == 0) {
            this.homeState = null;
        } else {
            this.homeState = homeState;
        }

        if ((flags & 0x40) == 0) {
            this.observedAt = null;
        } else {
            this.observedAt = observedAt;
        }

        if ((flags & 0x80) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }

        if ((flags & 0x100) == 0) {
            this.detail = null;
        } else {
            this.detail = detail;
        }
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EpisodeEvent)) return false;
        EpisodeEvent that = (EpisodeEvent) other;
        // The id is compared first, then each nullable field in declaration order; the first
        // mismatch returns false.
        if (this.eventId != that.eventId) return false;
        if (!UiHelpers.safeEquals(this.situationId, that.situationId)) return false;
        if (!UiHelpers.safeEquals(this.room, that.room)) return false;
        if (!UiHelpers.safeEquals(this.transition, that.transition)) return false;
        if (!UiHelpers.safeEquals(this.severity, that.severity)) return false;
        if (!UiHelpers.safeEquals(this.homeState, that.homeState)) return false;
        if (!UiHelpers.safeEquals(this.observedAt, that.observedAt)) return false;
        if (!UiHelpers.safeEquals(this.title, that.title)) return false;
        return UiHelpers.safeEquals(this.detail, that.detail);
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 chain: each field's hash, or 0 when the field is null, is
        // added and the running total is multiplied by 31. The last field, detail, is added
        // without a final multiply.
        int result = Integer.hashCode(this.eventId) * 31;
        String situationId = this.situationId;
        int hash = (result + (situationId == null ? 0 : situationId.hashCode())) * 31;
        String room = this.room;
        hash = (hash + (room == null ? 0 : room.hashCode())) * 31;
        String transition = this.transition;
        hash = (hash + (transition == null ? 0 : transition.hashCode())) * 31;
        String severity = this.severity;
        hash = (hash + (severity == null ? 0 : severity.hashCode())) * 31;
        String homeState = this.homeState;
        hash = (hash + (homeState == null ? 0 : homeState.hashCode())) * 31;
        // result is reused as scratch space for the nullable observedAt, title and detail hashes,
        // each reset to 0 before its null check.
        result = 0;
        if (!(this.observedAt == null)) {
            result = this.observedAt.hashCode();
        }
        hash = (hash + result) * 31;
        String text = this.title;
        result = 0;
        if (text != null) {
            result = text.hashCode();
        }
        hash = (hash + result) * 31;
        text = this.detail;
        result = 0;
        if (text != null) {
            result = text.hashCode();
        }
        hash += result;
        return hash;
    }

    @Override
    public final String toString() {
        // Produces text shaped like EpisodeEvent(id=..., situationId=..., ..., detail=...) with
        // fields in declaration order, where the id is handed over together with the
        // EpisodeEventId(value= and ) pieces.
        StringBuilder builder = StringBuilders.builderOf("EpisodeEvent(id=", HashCombine.wrap(this.eventId, "EpisodeEventId(value=", ")"), ", situationId=", this.situationId, ", room=");
        HashBuilder.appendFields(builder, this.room, ", transition=", this.transition, ", severity=");
        HashBuilder.appendFields(builder, this.severity, ", homeState=", this.homeState, ", observedAt=");
        StringBuilder sb = builder.append(this.observedAt).append(", title=").append(this.title).append(", detail=");
        return HashCombine.finish(sb, this.detail, ")");
    }
}
