/*
 * Models the situations screen as one of two states: ready, with the home level, quiet hours,
 * cards, decisions, outlook and copy, or paused. Ready looks up its primary card among its cards,
 * and paused picks its texts from the backend copy or from app resources.
 */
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
    @JvmField val cards: List<*>,
    @JvmField val topCards: List<*>,
    @JvmField val decisions: List<*>,
    @JvmField val outlook: OutlookHolder?,
    @JvmField val copy: SituationCopyHeadlines?,
) : SituationState() {
    /** The primary card (PanelSlot.Primary), else null. */
    fun primaryCard(): SituationCard? = cards.firstOrNull { (it as SituationCard).rank == PanelSlot.Primary } as SituationCard?
}

/** No current home state, or one the app does not know: since when, and the backend's copy. */
class SituationPaused(@JvmField val pausedAt: Instant?, @JvmField val copy: SituationCopyHeadlines?) : SituationState() {
    /** The backend's learning headline, else the app's. */
    fun title(): UiText = copy?.learning?.let { LiteralText(it) } ?: ResText(com.caldevik.app.R.string.situation_unknown_title_learning)

    /**
     * Always gives the app's own resource text; unlike title, it never reads the backend copy.
     */
    fun copy(): ResText = ResText(com.caldevik.app.R.string.situation_unknown_copy)
}
