package unnamed

import java.time.Instant

/** What the situations say about the home now: ready with their cards, or paused. */
sealed class SituationState

/**
 * Situations from a current home state: its level, whether quiet hours hold, the record cards (records
 * of the same content merged), the situation items' cards, and the digest and morning entries.
 */
class SituationReady(
    @JvmField val completeness: BootType,
    @JvmField val level: SituationHomeState,
    @JvmField val quietHours: Boolean,
    @JvmField val startedAt: Instant?,
    @JvmField val cards: List<Any?>,
    @JvmField val topCards: List<Any?>,
    @JvmField val decisions: List<Any?>,
    @JvmField val outlook: OutlookHolder?,
    @JvmField val copy: SituationCopyHeadlines?,
) : SituationState()

/** No current home state, or one the app does not know: since when, and the backend's copy. */
class SituationPaused(@JvmField val pausedAt: Instant?, @JvmField val copy: SituationCopyHeadlines?) : SituationState()
