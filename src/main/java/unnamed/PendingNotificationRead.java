package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/** The PendingNotificationRead payload, as its serializer reads and writes it. */
public final class PendingNotificationRead {
    public final int recipient;
    public final int homeId;
    public final String transition;
    public final long createdAtEpochSeconds;

    /** Bit n of the mask marks element n as read; a field that was not read takes its default. */
    public PendingNotificationRead(int seen, int recipient, int homeId, String transition, long createdAtEpochSeconds) {
        if ((seen & 15) != 15) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, PendingNotificationReadSerializer.INSTANCE.getDescriptor());
        }
        this.recipient = recipient;
        this.homeId = homeId;
        this.transition = transition;
        this.createdAtEpochSeconds = createdAtEpochSeconds;
    }
}
