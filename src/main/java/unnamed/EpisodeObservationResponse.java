/*
 * Holds the reply to a recorded observation, built from the decoded values and the mask of
 * elements read.
 */
package unnamed;

import java.time.Instant;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** The EpisodeObservationResponse payload, as its serializer reads and writes it. */
public final class EpisodeObservationResponse {
    public final String schemaVersion;
    public final Instant generatedAt;
    public final int episodeId;
    public final boolean idempotentReplayed;
    public final EpisodeObservation observation;

    /** Bit n of the mask marks element n as read; a field that was not read takes its default. */
    public EpisodeObservationResponse(int seen, String schemaVersion, Instant generatedAt, EpisodeId episodeId, boolean idempotentReplayed, EpisodeObservation observation) {
        // Bits 0 and 2, schema_version and the episode id, are required. The check runs before
        // episodeId is unwrapped.
        if ((seen & 5) != 5) {
            PluginExceptionsKt.throwMissingFieldException(seen, 5, EpisodeObservationResponseSerializer.INSTANCE.getDescriptor());
        }
        this.schemaVersion = schemaVersion;
        this.generatedAt = (seen & 2) == 0 ? null : generatedAt;
        this.episodeId = episodeId.value;
        // seen 13 (bits 0, 2 and 3) keeps the replay flag and leaves generatedAt and observation
        // null.
        this.idempotentReplayed = (seen & 8) == 0 ? false : idempotentReplayed;
        this.observation = (seen & 16) == 0 ? null : observation;
    }
}
