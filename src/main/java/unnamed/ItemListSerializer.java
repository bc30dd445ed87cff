/*
 * A ListSerializerBase whose shared INSTANCE serializes lists of EpisodeObservation through that
 * class's companion serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ItemListSerializer extends ListSerializerBase {
    public static final ItemListSerializer INSTANCE = new ItemListSerializer(EpisodeObservation.Companion.serializer());

    public ItemListSerializer(KSerializer payloadSerializer) {
        super(payloadSerializer);
    }
}
