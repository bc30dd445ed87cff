package unnamed;

/**
 * Adapter bound to the boot block's serializer; DEFAULT is the shared instance.
 */
public final class SerializedTypeAdapter extends SerializerAdapter {
    public static final SerializedTypeAdapter DEFAULT =
            new SerializedTypeAdapter(IntelligenceBootBlock.Companion.serializer());

    public SerializedTypeAdapter(PayloadSerializer serializer) {
        super(serializer);
    }
}
