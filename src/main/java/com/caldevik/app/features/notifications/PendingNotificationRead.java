/*
 * Keeps one notification read that still has to reach the backend, as an immutable value with
 * value-based equality. The serializer builds it through the seen-mask constructor, which refuses
 * a record missing any of its four elements; the repository later encodes it with the companion's
 * serializer and sends it as the read request.
 */
package com.caldevik.app.features.notifications;

import java.util.Objects;

import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.PendingNotificationReadSerializer;

/**
 * A notification read that waits to be sent to the backend: the episode, event and device of a
 * tapped push, and when it was first seen.
 */
public final class PendingNotificationRead {
    public static final PendingNotificationRead$Companion Companion = new PendingNotificationRead$Companion();
    public final int episodeId;
    public final int eventId;
    public final String deviceId;
    public final long createdAtEpochSeconds;

    /**
     * Takes createdAtEpochSeconds before deviceId, the reverse of the field and
     * serializer-constructor order, so positional callers must follow this order.
     */
    public PendingNotificationRead(int episodeId, int eventId, long createdAtEpochSeconds, String deviceId) {
        this.episodeId = episodeId;
        this.eventId = eventId;
        this.createdAtEpochSeconds = createdAtEpochSeconds;
        this.deviceId = deviceId;
    }

    /** As the serializer reads it: all four elements are required (bits 0 to 3 of seen). */
    public PendingNotificationRead(int seen, int episodeId, int eventId, String deviceId, long createdAtEpochSeconds) {
        // Fields are assigned before the check, and the check throws if any element was missing:
        // seen 7 lacks bit 3, so a record without createdAtEpochSeconds fails with a missing field
        // exception that names it.
        this(episodeId, eventId, createdAtEpochSeconds, deviceId);
        if ((seen & 15) != 15) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, PendingNotificationReadSerializer.INSTANCE.getDescriptor());
        }
    }

    /** Equal when all four fields are, as the store compares reads it loaded at different times. */
    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof PendingNotificationRead)) {
            return false;
        }
        PendingNotificationRead that = (PendingNotificationRead) other;
        return episodeId == that.episodeId && eventId == that.eventId && createdAtEpochSeconds == that.createdAtEpochSeconds
            && Objects.equals(deviceId, that.deviceId);
    }

    @Override
    public final int hashCode() {
        // Hashes the same four fields that equals compares, so equal reads always get equal hash
        // codes.
        return Objects.hash(episodeId, eventId, deviceId, createdAtEpochSeconds);
    }

    @Override
    public final String toString() {
        return "PendingNotificationRead(episodeId=" + episodeId + ", eventId=" + eventId + ", deviceId=" + deviceId
            + ", createdAtEpochSeconds=" + createdAtEpochSeconds + ")";
    }
}
