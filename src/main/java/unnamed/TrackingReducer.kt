/*
 * Decides every change to episode tracking. reduceTracking takes the current EpisodeTrackingState
 * and one TrackingAction, and returns a TrackingTransition with the next state, the effects for
 * the caller to carry out, and an optional outcome. It performs no effects itself and reads the
 * clock only when an update carries no time. At most one episode is active at a time, and
 * per-account dismissed sets keep stopped episodes from starting again.
 */
package unnamed

import java.time.Instant

/** What tracking is asked to do. */
sealed class TrackingAction
class TrackingDelta(val accountId: String?, val update: ExportRequest) : TrackingAction()
class SessionStarted(val accountId: String?, val now: Instant) : TrackingAction()
class ClockTick(val now: Instant) : TrackingAction()
class FetchFailed(val accountId: String?, val permanent: Boolean, val itemId: Int) : TrackingAction()
class DismissAction(val itemId: Int, val accountId: String) : TrackingAction()
class TrackingQuery(
    val accountId: String, val code: Int, val requestId: String, val now: Instant, val notificationsEnabled: Boolean,
    val provider: String?, val label: String?, val summary: String?, val location: String?, val source: String?,
    val extras: Instant?
) : TrackingAction()

/** A user's request to track an episode: its id, texts and optional expiry. */
class TrackingRequest(
    val code: Int, val provider: String?, val label: String?, val summary: String?, val location: String?,
    val source: String?, val extras: Instant?
)

/** What applying an action does beyond the new state. */
sealed class TrackingEffect
class ShowTracking(val record: ActiveEpisode) : TrackingEffect()
class ShowResolved(val record: ActiveEpisode) : TrackingEffect()
object ClearNotification : TrackingEffect()
object RefreshRecord : TrackingEffect()
class SendEvent(val id: String, val event: Event) : TrackingEffect()
object PersistState : TrackingEffect()

enum class RejectReason { AlreadyResolved, NotificationsDisabled }
object OutcomeStarted
object OutcomeUpdated
object OutcomeDuplicate
class OutcomeRejected(val reason: RejectReason)

object SubmitStarted
object SubmitUpdated
object SubmitDuplicate
object SubmitAlreadyResolved
object SubmitIgnored

class TrackingTransition(val state: EpisodeTrackingState, val effects: List<TrackingEffect>, val outcome: Any? = null)

private fun withActive(state: EpisodeTrackingState, active: ActiveEpisode?) = EpisodeTrackingState.copy(state, active, null, false, 6)

private fun unchanged(state: EpisodeTrackingState, outcome: Any? = null) = TrackingTransition(state, emptyList(), outcome)

/**
 * A null account never counts as dismissed. The dismissed sets hold EpisodeId values, so itemId is
 * wrapped before the lookup.
 */
private fun isDismissed(state: EpisodeTrackingState, accountId: String?, itemId: Int) =
    accountId != null && state.dismissed[accountId]?.contains(EpisodeId(itemId)) == true

/** Ends the tracked episode: the resolved notification replaces the ongoing one. */
private fun resolve(state: EpisodeTrackingState, record: ActiveEpisode, at: Instant) = TrackingTransition(
    withActive(state, null),
    listOf(ShowResolved(record.copy(status = EpisodePhase.Resolved, resolvedAt = at)), PersistState)
)

/**
 * No expiry means the record never expires. isBefore is strict, so an expiry equal to now has not
 * expired yet.
 */
private fun expired(record: ActiveEpisode, now: Instant) = record.expiresAt?.isBefore(now) == true

/**
 * Applies an action to the tracking state. A frame starts tracking its episode (unless the account
 * dismissed it), updates it when its version is not older, and resolves it when ended; an expired
 * record resolves on the clock; a dismissal stops the episode and keeps it from restarting.
 */
fun reduceTracking(state: EpisodeTrackingState, action: TrackingAction): TrackingTransition {
    val active = state.active
    return when (action) {
        is TrackingDelta -> {
            val u = action.update
            // The update's time is computedAt, else observedAt, else the wall clock. It becomes
            // checkedAt, and a new record's startedAt uses it when observedAt is null.
            val now = u.computedAt ?: u.observedAt ?: Instant.now()
            // A different episode id replaces the active record outright, with no
            // ClearNotification or resolution for the old one.
            if (active == null || active.itemId != u.episodeId) {
                // An ended update, or an episode this account dismissed, never starts tracking.
                if (u.ended || isDismissed(state, action.accountId, u.episodeId)) return unchanged(state)
                // Without a subscription id, the reference is empty and subscribed is false; a
                // missing version starts at 0.
                val record = ActiveEpisode(
                    action.accountId, u.episodeId, u.subscriptionId ?: "", u.subscriptionId != null, u.version ?: 0L,
                    u.observedAt ?: now, now, u.phase, u.headline, u.detail, u.primaryRoom, u.expiresAt, null
                )
                TrackingTransition(withActive(state, record), listOf(ShowTracking(record), PersistState), OutcomeStarted)
            } else if (u.version != null && u.version < active.label) {
                unchanged(state)
            } else {
                // Fields the update lacks keep their old values, and subscribed never returns to
                // false. The phase is always taken from the update.
                val record = active.copy(
                    reference = u.subscriptionId ?: active.reference, subscribed = active.subscribed || u.subscriptionId != null,
                    label = u.version ?: active.label, checkedAt = now, status = u.phase, provider = u.headline ?: active.provider,
                    summary = u.detail ?: active.summary, location = u.primaryRoom ?: active.location,
                    expiresAt = u.expiresAt ?: active.expiresAt
                )
                // An ended update still merges its fields, then resolves with the update time as
                // resolvedAt and no outcome.
                if (u.ended) resolve(state, record, now)
                else TrackingTransition(withActive(state, record), listOf(ShowTracking(record), PersistState), OutcomeUpdated)
            }
        }
        is SessionStarted -> when {
            active == null -> unchanged(state)
            // A session for another account, null included, drops the record and clears its
            // notification. For the same account, an expired record resolves; otherwise it is
            // shown again and a refresh is asked for, without PersistState.
            active.accountId != action.accountId ->
                TrackingTransition(withActive(state, null), listOf(ClearNotification, PersistState))
            expired(active, action.now) -> resolve(state, active, action.now)
            else -> TrackingTransition(state, listOf(ShowTracking(active), RefreshRecord))
        }
        is ClockTick ->
            if (active != null && expired(active, action.now)) resolve(state, active, action.now) else unchanged(state)
        is FetchFailed ->
            if (action.permanent && active != null && active.itemId == action.itemId)
                // Only a permanent failure for the active episode drops it; a transient failure,
                // or one for another id, changes nothing.
                TrackingTransition(withActive(state, null), listOf(ClearNotification, PersistState))
            else unchanged(state)
        is DismissAction -> {
            // The dismissal is recorded even when the episode isn't active, so a later frame for
            // it can't start tracking for this account.
            val next = state.updateDismissed(action.accountId, true, action.itemId)
            if (active == null || active.itemId != action.itemId) {
                TrackingTransition(next, listOf(PersistState))
            } else {
                // ClearNotification comes first. Next, only for a subscribed episode, comes the
                // end event with reason user_stopped, and then PersistState.
                val effects = mutableListOf<TrackingEffect>(ClearNotification)
                if (active.subscribed) effects += SendEvent(active.reference, EpisodeTrackingEnd(active.reference, "user_stopped"))
                effects += PersistState
                TrackingTransition(withActive(next, null), effects)
            }
        }
        is TrackingQuery -> when {
            // With notifications disabled, the request is rejected and the active record is
            // dropped, without a ClearNotification effect.
            !action.notificationsEnabled -> TrackingTransition(
                EpisodeTrackingState.copy(state, null, null, true, 3), listOf(PersistState),
                OutcomeRejected(RejectReason.NotificationsDisabled)
            )
            // Asking for the episode that is already active changes nothing; the outcome tells a
            // resolved episode apart from one simply tracked again.
            active != null && active.itemId == action.code ->
                if (active.status == EpisodePhase.Resolved) unchanged(state, OutcomeRejected(RejectReason.AlreadyResolved))
                else unchanged(state, OutcomeDuplicate)
            else -> {
                // A requested record has an empty reference, no subscription and version 0. An
                // unknown phase label falls back to Active, and extras becomes its expiry.
                val record = ActiveEpisode(
                    action.accountId, action.code, "", false, 0L, action.now, action.now,
                    PhaseLookup.lookup(action.label) ?: EpisodePhase.Active, action.provider, action.summary,
                    action.location, action.extras, null
                )
                // updateDismissed gets false for this account and code, the counterpart of
                // DismissAction's true, before the new record is set.
                val allowed = EpisodeTrackingState.copy(
                    state.updateDismissed(action.accountId, false, action.code), record, null, false, 2)
                // Replacing a different active episode reports OutcomeUpdated, not OutcomeStarted.
                TrackingTransition(allowed, listOf(ShowTracking(record), RefreshRecord, PersistState),
                    if (active == null) OutcomeStarted else OutcomeUpdated)
            }
        }
    }
}
