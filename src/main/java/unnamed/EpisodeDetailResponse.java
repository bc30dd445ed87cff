/*
 * Holds a decoded episode detail. The constructor is called with a mask of the elements read; it
 * enforces the required ones and fills defaults for the rest.
 */
package unnamed;

import java.time.Instant;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** The answer of /v1/mobile/episodes/{id}, as EpisodeDetailResponseSerializer reads and writes it. */
public final class EpisodeDetailResponse {
    public final String schemaVersion;
    public final Instant generatedAt;
    public final Episode episode;
    public final EpisodeRecommendation recommendation;
    public final List observations;
    public final List timeline;
    public final String policyVersion;
    public final String policySource;

    /** Bit i of mask marks element i as read; schema_version and episode are required, absent lists are empty. */
    public EpisodeDetailResponse(int mask, String schemaVersion, Instant generatedAt, Episode episode, EpisodeRecommendation recommendation,
            List observations, List timeline, String policyVersion, String policySource) {
        // 5 is bits 0 and 2. With mask 3, for example, episode is missing and construction throws
        // MissingFieldException.
        if ((mask & 5) != 5) {
            PluginExceptionsKt.throwMissingFieldException(mask, 5, EpisodeDetailResponseSerializer.INSTANCE.getDescriptor());
        }
        this.schemaVersion = schemaVersion;
        // A value is kept only when its bit is set. Mask 21 keeps schemaVersion, episode and
        // observations, while generatedAt and recommendation become null and timeline becomes
        // empty.
        this.generatedAt = (mask & 2) == 0 ? null : generatedAt;
        this.episode = episode;
        this.recommendation = (mask & 8) == 0 ? null : recommendation;
        this.observations = (mask & 16) == 0 ? EmptyList.INSTANCE : observations;
        this.timeline = (mask & 32) == 0 ? EmptyList.INSTANCE : timeline;
        this.policyVersion = (mask & 64) == 0 ? null : policyVersion;
        this.policySource = (mask & 128) == 0 ? null : policySource;
    }
}
