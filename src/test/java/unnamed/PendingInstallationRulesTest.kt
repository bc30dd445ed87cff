/*
 * Feeds StatusResolver.resolve a kept pending commercial installation and an installation decoded
 * from JSON, at a fixed instant, and checks the decision for each installation state. By default
 * both helpers use installation 7, organization 1 and room 101, so they match. Only the field a
 * case changes decides its outcome.
 */
package unnamed

import java.time.Instant
import kotlinx.serialization.KSerializer
import org.junit.Assert.assertEquals
import org.junit.Test

/** StatusResolver's decision on a pending commercial installation (its kept proof) against the installation as fetched. */
class PendingInstallationRulesTest {
    /**
     * A fixed now makes every due time and deadline below exact.
     */
    private val now = Instant.parse("2026-12-13T08:00:00Z")

    /**
     * extra is spliced raw into the JSON right after state, so it must start with a comma or be
     * empty.
     */
    private fun installation(state: String, extra: String = "", room: Int = 101): CommercialInstallation =
        JsonFormat.json.decodeFromString(CommercialInstallationSerializer.INSTANCE as KSerializer<CommercialInstallation>,
            """{"id": 7, "organization_id": 1, "building_id": 10, "room_id": $room, "state": "$state"$extra}""")

    /**
     * proof may be null; the last argument is the entry's own time in epoch milliseconds.
     */
    private fun pending(proof: String?, due: Instant) = PendingCommercialInstallation("u-1", "1", "uuid-1", proof, 7, 1, 101, due.toEpochMilli())

    @Test
    fun aPendingInstallationIsReportedWhenFinishedOrDueAndKeptOtherwise() {
        // Due one minute before now, so time alone never holds this entry back.
        val due = pending("proof", now.minusSeconds(60))
        // Another room than the entry's: kept as it is, for diagnosis.
        assertEquals(RetainForDiagnosis(CommercialRecoveryMismatch(7, 1, 101, 7, 1, 102)), StatusResolver.resolve(due, installation("ready", room = 102), now))
        // Under way (waiting for its first reading): nothing to do, the entry is updated.
        assertEquals(PendingDecision.Update, StatusResolver.resolve(due, installation("awaiting_first_reading"), now))
        // Commissioned: reported with the proof, cancelled without one.
        val commissioned = installation("ready", ""","commissioned_at": "2026-12-13T07:59:00Z"""")
        assertEquals(PendingDecision.Report, StatusResolver.resolve(due, commissioned, now))
        assertEquals(PendingDecision.Cancel, StatusResolver.resolve(pending(null, now.minusSeconds(60)), commissioned, now))
        // Waiting for the phone's handoff: not due before the earlier of its claim deadline and the entry's time.
        val handoff = installation("awaiting_mobile_handoff", ""","claim_deadline": "2026-12-13T08:10:00Z"""")
        // Entry time is 08:15 and claim deadline 08:10; the earlier is 08:10, ten minutes after
        // now, so it waits as not due.
        assertEquals(PendingDecision.Wait(WaitReason.NotDue), StatusResolver.resolve(pending("proof", now.plusSeconds(900)), handoff, now))
        // Entry time is 07:59:59, before now, so the earlier of the two has passed and the entry
        // is reported.
        assertEquals(PendingDecision.Report, StatusResolver.resolve(pending("proof", now.minusSeconds(1)), handoff, now))
    }
}
