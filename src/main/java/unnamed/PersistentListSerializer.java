package unnamed;

public final class PersistentListSerializer extends TransformingSerializer {
    /**
     * Shared serializer built from the payload serializer and a factory made with argument 7.
     */
    public static final PersistentListSerializer DEFAULT = new PersistentListSerializer(
        PayloadModel.Companion.serializer(),
        new DefaultValueFactory(7)
    );

    public PersistentListSerializer(PayloadSerializer eSerializer, Callable2 factory) {
        super(eSerializer, factory);
    }
}
