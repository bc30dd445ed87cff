/*
 * Holds a decoded save result, a revision number and the saved SettingsCommand, and requires both
 * elements to have been read.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/** The RoomCareSaveResponse payload, as its serializer reads and writes it. */
public final class RoomCareSaveResponse {
    public final int revision;
    public final SettingsCommand preferences;

    /** Bit n of the mask marks element n as read; a field that was not read takes its default. */
    public RoomCareSaveResponse(int seen, int revision, SettingsCommand preferences) {
        // Mask 3 means both elements were read. If either bit is missing,
        // throwMissingFieldException fails decoding against this type's descriptor before any
        // field is set.
        if ((seen & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, RoomCareSaveResponseSerializer.INSTANCE.getDescriptor());
        }
        this.revision = revision;
        this.preferences = preferences;
    }
}
