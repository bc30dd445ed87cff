/*
 * Built by the serializer's mask constructor: id and name are required, while roomCount and
 * disambiguator fall back to null.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/** The CommercialBuilding payload, as its serializer reads and writes it. */
public final class CommercialBuilding {
    public final int id;
    public final String name;
    public final Integer roomCount;
    public final String disambiguator;

    /** Bit n of the mask marks element n as read; a field that was not read takes its default. */
    public CommercialBuilding(int seen, int id, String name, Integer roomCount, String disambiguator) {
        // seen must have bits 0 and 1 set, or the missing-field exception is thrown; for example,
        // seen 5 gives 5 & 3 = 1 and throws.
        if ((seen & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, CommercialBuildingSerializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.name = name;
        // For example, seen 7 keeps roomCount but leaves disambiguator null, since 7 & 8 = 0.
        this.roomCount = (seen & 4) == 0 ? null : roomCount;
        this.disambiguator = (seen & 8) == 0 ? null : disambiguator;
    }
}
