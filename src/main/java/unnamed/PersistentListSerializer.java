/*
 * Serializer that hands PayloadModel's serializer and DefaultValueFactory(7) to
 * TransformingSerializer; DEFAULT is the shared instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class PersistentListSerializer extends TransformingSerializer {
    public static final PersistentListSerializer DEFAULT = new PersistentListSerializer(
        PayloadModel.Companion.serializer(),
        new DefaultValueFactory(7)
    );

    public PersistentListSerializer(KSerializer eSerializer, Callable2 factory) {
        super(eSerializer, factory);
    }
}
