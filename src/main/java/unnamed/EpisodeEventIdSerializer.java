package unnamed;

public final class EpisodeEventIdSerializer implements PayloadSerializer {
    public static final EpisodeEventIdSerializer INSTANCE = new EpisodeEventIdSerializer();
    public static final PrimitiveDescriptor descriptor = MaskUtil.descriptorOf("EpisodeEventId", DescriptorKind.STRING);

    @Override
    public final Object deserialize(b21 decoder) {
        // The id is decoded as an int, even though the descriptor declares STRING.
        int value = ClickableHelper.decodeId(decoder, "event id");
        return new EpisodeEventId(value);
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(za5 encoder, Object value) {
        EpisodeEventId obj = (EpisodeEventId) value;
        // Writes the int id back through the encoder.
        encoder.l(obj.value);
    }
}
