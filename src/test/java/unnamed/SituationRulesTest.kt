/*
 * Decodes a situations response with a chosen home state and age, then checks what
 * HybridHelpers.buildSnapshot makes of it at a given moment: ready cards with a level, or a pause.
 */
package unnamed

import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The rules Today's situation cards rest on (HybridHelpers.buildSnapshot): a home state counts while current and known; records of one content share a card. */
class SituationRulesTest {
    private val computed = Instant.parse("2026-12-13T08:00:00Z")

    /**
     * The secondary entry repeats the primary's id, device, title and action, differing only by
     * padding with spaces.
     */
    private fun situations(homeState: String, ageSeconds: Int) = TimestampParser.lazyFormatter.decodeFromString(SituationsResponse.Companion.serializer(),
        """{"schema_version":"1","home":{"home_state":"$homeState","computed_at":"$computed","age_seconds":$ageSeconds},"copy":{"learning":"Learning"},
        "situations":[{"id":"co2","device_id":12,"title":"Stuffy air"}],
        "primary":{"id":"co2","device_id":12,"title":"Stuffy air","actions":[{"id":"air","label":"Open a window"}]},
        "secondary":[{"id":"co2","device_id":12,"title":" Stuffy air ","actions":[{"id":"air","label":"Open a window "}]}]}""") as SituationsResponse

    @Test
    fun aCurrentKnownHomeStateGivesCardsElseTheSituationsPause() {
        // An age of 0 seconds read 600 seconds after computed_at makes the state 600 seconds old,
        // which is inside the limit.
        val ready = HybridHelpers.buildSnapshot(situations("watch", 0), null, computed.plusSeconds(600)) as SituationReady
        assertEquals(SituationHomeState.Watch, ready.level)
        // The secondary differs only by spaces: it shares the primary's card.
        assertEquals(1, ready.cards.size)
        assertEquals(PanelSlot.Primary, ready.primaryCard()!!.rank)

        // Ten minutes on from a state already six minutes old is past the 15 minutes a state counts.
        val stale = HybridHelpers.buildSnapshot(situations("watch", 360), null, computed.plusSeconds(600)) as SituationPaused
        // With 360 plus 600, or 960 seconds, the state is stale. The pause time is computed_at,
        // not the later moment passed in.
        assertEquals(computed, stale.pausedAt)
        assertEquals("Learning", stale.copy!!.learning)
        // A current state the app does not know pauses too.
        assertTrue(HybridHelpers.buildSnapshot(situations("smoky", 0), null, computed) is SituationPaused)
    }
}
