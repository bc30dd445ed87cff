package unnamed;

/**
 * Serializes EpisodeObservationId as a bare int rather than an object.
 */
public final class EpisodeObservationIdSerializer implements PayloadSerializer {
    public static final EpisodeObservationIdSerializer INSTANCE = new EpisodeObservationIdSerializer();
    public static final PrimitiveDescriptor descriptor = MaskUtil.createDescriptor("EpisodeObservationId", SerialKind.INT);

    public final Object deserialize(Decoder decoder) {
        // Errors from reading the int are reported under the field name given here.
        int value = ClickableHelper.decodeIntField(decoder, "observation id");
        return new EpisodeObservationId(value);
    }

    public final Descriptor getDescriptor() {
        return descriptor;
    }

    public final void serialize(Encoder encoder, Object value) {
        encoder.encodeInt(((EpisodeObservationId) value).value);
    }
}
