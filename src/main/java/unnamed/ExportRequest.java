package unnamed;

import java.time.Instant;

/** One episode tracking frame as pushed: the episode's state at a version, and whether it ended. */
public final class ExportRequest {
    public final int episodeId;
    public final String subscriptionId;
    public final Long version;
    public final boolean ended;
    public final String endReason;
    public final Instant observedAt;
    public final Instant computedAt;
    public final Instant expiresAt;
    public final EpisodePhase phase;
    public final String headline;
    public final String detail;
    public final String primaryRoom;
    public final String homeState;
    public final String severity;
    public final int maxTextLength;

    public ExportRequest(int episodeId, String subscriptionId, Long version, boolean ended, String endReason, Instant observedAt,
            Instant computedAt, Instant expiresAt, EpisodePhase phase, String headline, String detail, String primaryRoom,
            String homeState, String severity, int maxTextLength) {
        this.episodeId = episodeId;
        this.subscriptionId = subscriptionId;
        this.version = version;
        this.ended = ended;
        this.endReason = endReason;
        this.observedAt = observedAt;
        this.computedAt = computedAt;
        this.expiresAt = expiresAt;
        this.phase = phase;
        this.headline = headline;
        this.detail = detail;
        this.primaryRoom = primaryRoom;
        this.homeState = homeState;
        this.severity = severity;
        this.maxTextLength = maxTextLength;
    }
}
