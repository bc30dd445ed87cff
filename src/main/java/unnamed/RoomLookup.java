/*
 * Holds a decoded room lookup made of a setting slug, a room slug and a room type, all three of
 * them required.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/** The RoomLookup payload, as its serializer reads and writes it. */
public final class RoomLookup {
    public final String settingSlug;
    public final String roomSlug;
    public final String roomType;

    /** Bit n of the mask marks element n as read; a field that was not read takes its default. */
    public RoomLookup(int seen, String settingSlug, String roomSlug, String roomType) {
        // Mask 7 covers bits 0 to 2. If any of the three elements was not read,
        // throwMissingFieldException fails decoding using SetupTaxonomyTripleSerializer's
        // descriptor.
        if ((seen & 7) != 7) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, SetupTaxonomyTripleSerializer.INSTANCE.getDescriptor());
        }
        this.settingSlug = settingSlug;
        this.roomSlug = roomSlug;
        this.roomType = roomType;
    }
}
