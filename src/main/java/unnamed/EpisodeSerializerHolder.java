/*
 * Shared SerializerWrapper whose payload serializer is EpisodeRecommendationSerializer.INSTANCE;
 * the constructor only forwards the serializer to SerializerWrapper.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class EpisodeSerializerHolder extends SerializerWrapper {
    public static final EpisodeSerializerHolder INSTANCE = new EpisodeSerializerHolder(EpisodeRecommendationSerializer.INSTANCE);

    public EpisodeSerializerHolder(KSerializer payloadSerializer) {
        super(payloadSerializer);
    }
}
