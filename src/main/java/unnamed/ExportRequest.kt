package unnamed

import java.time.Instant

/** One episode tracking frame, pushed or fetched: the episode's state at a version, and whether it ended. */
class ExportRequest(
    @JvmField val episodeId: Int,
    @JvmField val subscriptionId: String?,
    @JvmField val version: Long?,
    @JvmField val ended: Boolean,
    @JvmField val endReason: String?,
    @JvmField val observedAt: Instant?,
    @JvmField val computedAt: Instant?,
    @JvmField val expiresAt: Instant?,
    @JvmField val phase: EpisodePhase,
    @JvmField val headline: String?,
    @JvmField val detail: String?,
    @JvmField val primaryRoom: String?,
    @JvmField val homeState: String?,
    @JvmField val severity: String? = null,
    @JvmField val maxTextLength: Int = 4096
)
