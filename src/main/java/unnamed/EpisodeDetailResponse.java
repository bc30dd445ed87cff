package unnamed;

import kotlin.collections.EmptyList;

import java.time.Instant;
import java.util.List;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** The EpisodeDetailResponse payload, as its serializer reads and writes it. */
public final class EpisodeDetailResponse {
    public final String schemaVersion;
    public final Instant generatedAt;
    public final Episode episode;
    public final Recommendation recommendation;
    public final List observations;
    public final List timeline;
    public final String policyVersion;
    public final String policySource;

    /** Bit n of the mask marks element n as read; a field that was not read takes its default. */
    public EpisodeDetailResponse(int seen, String schemaVersion, Instant generatedAt, Episode episode, Recommendation recommendation, List observations, List timeline, String policyVersion, String policySource) {
        if ((seen & 5) != 5) {
            PluginExceptionsKt.throwMissingFieldException(seen, 5, EpisodeDetailResponseSerializer.INSTANCE.getDescriptor());
        }
        this.schemaVersion = schemaVersion;
        this.generatedAt = (seen & 2) == 0 ? null : generatedAt;
        this.episode = episode;
        this.recommendation = (seen & 8) == 0 ? null : recommendation;
        this.observations = (seen & 16) == 0 ? EmptyList.INSTANCE : observations;
        this.timeline = (seen & 32) == 0 ? EmptyList.INSTANCE : timeline;
        this.policyVersion = (seen & 64) == 0 ? null : policyVersion;
        this.policySource = (seen & 128) == 0 ? null : policySource;
    }
}
