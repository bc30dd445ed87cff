/*
 * Keeps one tracked record per account in step with persisted preferences, notifications and the
 * remote repository. Each public entry point takes the mutex, loads the stored state for the
 * account in play through loadState, feeds an action to reduceTracking, and hands the resulting
 * transition to applyUpdate. applyUpdate swaps in the new state, runs its effects (posting or
 * cancelling notifications, reporting events, writing preferences, scheduling a resync) and
 * publishes a snapshot on trackingState. A generation counter, bumped by handleRecordChanged, lets
 * syncState, submitResult and scheduled refreshes drop work begun before a newer change. syncState
 * fetches outside the lock and locks again to apply the result.
 */
package unnamed

import android.content.SharedPreferences
import java.time.Instant
import java.util.WeakHashMap
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json
import java.util.function.Supplier as SourceSupplier
import unnamed.ActiveEpisode as TrackedRecord
import unnamed.EpisodeFetcher as Fetcher
import unnamed.EpisodePhase as TrackingStatus
import unnamed.EpisodeTrackingState as TrackingState
import unnamed.Event as TrackingEvent
import unnamed.ExportRequest as RecordUpdate
import unnamed.UpdateSource as AccessState

/**
 * When retryPolicy is null, syncState skips fetching and only applies a ClockTick.
 */
class TrackingManager(
    private val analytics: TrackingNotifier,
    private val dataSource: TrackingRepository,
    private val idProvider: AccountIdProvider,
    private val storage: TrackingStore,
    private val retryPolicy: Fetcher?,
    private val clock: SourceSupplier<Instant>,
    private val config: PushTaskContinuation,
    @JvmField val scope: CoroutineScope
) {
    /**
     * Yields a fresh random UUID on each call, so every TrackingQuery built in submitResult
     * carries a distinct value.
     */
    private val versionProvider: () -> String = { java.util.UUID.randomUUID().toString() }
    /**
     * Guards state, activeId, initialized and lastSyncedId; the fetch in syncState and the resolve
     * call in fetchRecord run outside it.
     */
    private val mutex = Mutex()
    /**
     * Placeholder until the first loadState call replaces it with the persisted state.
     */
    private var state: TrackingState = TrackingState(null, emptyMap(), false)
    /**
     * Seeded with the repository's access state at construction; after that only applyUpdate
     * assigns it.
     */
    private val _state: MutableStateFlow<EpisodeTrackingSnapshot> =
        MutableStateFlow(EpisodeTrackingSnapshot(null, dataSource.accessState(), false))

    /** Public tracking snapshot. */
    val trackingState: MutableStateFlow<EpisodeTrackingSnapshot> = _state
    /**
     * Account whose persisted state is currently loaded; loadState reloads whenever a different id
     * is requested.
     */
    private var activeId: String? = null
    private var initialized: Boolean = false
    /**
     * Read without the lock by syncState, submitResult and scheduled refreshes; only
     * handleRecordChanged increments it.
     */
    @Volatile private var generation: Long = 0L
    /**
     * Account for which SessionStarted was last applied; handleRecordChanged clears it so the next
     * sync sends SessionStarted again.
     */
    private var lastSyncedId: String? = null

    // Apply transition results to mutable state
    private fun applyUpdate(update: TrackingTransition, trackedId: String?) {
        // State is replaced before the effects run, so persistState and resolveRecordState read
        // the new values.
        state = update.state
        for (effect in update.effects) {
            when (effect) {
                is ShowTracking -> {
                    val record = effect.record
                    analytics.post(
                        record,
                        buildTrackingNotification(
                            record, analytics.contextProvider.get(), resolveRecordState(record),
                            analytics.channelId, analytics::formatTime
                        ),
                        true
                    )
                }
                is ShowResolved -> {
                    // The resolved notice forces status Resolved and AccessGranted whatever the
                    // repository currently reports.
                    val record = effect.record
                    analytics.post(
                        record,
                        buildTrackingNotification(
                            record.copy(status = TrackingStatus.Resolved), analytics.contextProvider.get(),
                            AccessGranted, analytics.channelId, analytics::formatTime
                        ),
                        false
                    )
                }
                is ClearNotification -> analytics.cancel()
                is RefreshRecord -> if (dataSource.accessState() is AccessGranted) {
                    // The generation is captured when the refresh is scheduled; if
                    // handleRecordChanged runs before the coroutine starts, syncState is skipped.
                    val gen = generation
                    scope.launch {
                        // Skip the refresh if newer changes arrived in the meantime.
                        if (generation == gen) syncState()
                    }
                }
                is SendEvent -> sendEvent(effect.id, effect.event)
                // Uses the caller's account id, so the dismissed set is written under that
                // account's key.
                PersistState -> persistState(trackedId)
            }
        }
        // The snapshot is published only after all effects have run.
        val active = state.active
        _state.value = EpisodeTrackingSnapshot(
            active,
            resolveRecordState(active),
            state.denied)
    }

    /**
     * The account id is read before locking, then the update is applied to that account's state as
     * a TrackingDelta.
     */
    suspend fun refreshTracking(update: RecordUpdate) {
        val newId = idProvider.currentAccountId()
        mutex.withLock {
            loadState(newId)
            val deltaQuery = TrackingDelta(newId, update)
            applyUpdate(reduceTracking(state, deltaQuery), newId)
        }
    }

    /**
     * With access granted, an unsubscribed record yields StringTag("subscription"), while a
     * subscribed or null record yields AccessGranted; any other access state is returned
     * unchanged.
     */
    private fun resolveRecordState(record: TrackedRecord?): AccessState {
        if (dataSource.accessState() !is AccessGranted) return dataSource.accessState()
        if (record != null && !record.subscribed) return StringTag("subscription")
        return AccessGranted
    }

    suspend fun handleRecordChanged(action: TrackingAction) {
        // Bumped before waiting on the lock, so a sync already in flight drops its result.
        generation++
        mutex.withLock {
            if (!initialized) {
                // Before the first load, the account comes from the in-memory or persisted record
                // rather than from idProvider.
                val id = state.active?.accountId
                    ?: storage.preferences.sharedPreferences.getString("tracking_active", null)
                        ?.let { TrackingStore.parseRecord(it) }?.accountId
                loadState(id)
            }
            applyUpdate(reduceTracking(state, action), activeId)
            lastSyncedId = null
        }
    }

    /**
     * The report runs in its own coroutine that nobody awaits; it is not sent at all unless access
     * is granted.
     */
    private fun sendEvent(id: String, hq: TrackingEvent) {
        if (dataSource.accessState() !is AccessGranted) return
        scope.launch { dataSource.report(id, hq) }
    }

    /**
     * Writes three kinds of keys: the active record as JSON, the per-account dismissed ids and the
     * denied flag.
     */
    private fun persistState(id: String?) {
        val prefs = storage.preferences
        val current = state
        val record = current.active
        if (record != null) prefs.putString(
            "tracking_active",
            Json.encodeToString(
                StoredTrackingRecord.serializer(),
                StoredTrackingRecord(
                    record.accountId, record.itemId, record.reference, record.subscribed, record.label,
                    record.startedAt?.toString(), record.checkedAt.toString(), record.status.key,
                    record.provider, record.summary, record.location,
                    record.expiresAt?.toString(), record.resolvedAt?.toString()
                )
            )
        )
        else prefs.remove("tracking_active")

        // The dismissed set is written only for a non-blank id; for example, ids {7, 3} under
        // account "a" become "tracking_dismissed|a" = "3,7", and an empty set removes the key.
        if (id != null) {
            val blockedKey = id.takeIf { it.isNotBlank() }
            if (blockedKey != null) {
                val blockedIds = current.dismissed[blockedKey] ?: emptySet()
                if (blockedIds.isEmpty()) prefs.remove("tracking_dismissed|$blockedKey")
                else prefs.putString(
                    "tracking_dismissed|$blockedKey",
                    blockedIds.map { it.value }.sorted().joinToString(",")
                )
            }
        }

        // Only the exact string "true" reads back as denied in loadState.
        if (current.denied) prefs.putString("tracking_denied", "true")
        else prefs.remove("tracking_denied")
    }

    private fun loadState(id: String?) {
        // Skips the reload when the same account is already loaded.
        if (initialized && activeId == id) return
        val prefs: SharedPreferences = storage.preferences.sharedPreferences
        val record = prefs.getString("tracking_active", null)?.let { TrackingStore.parseRecord(it) }
        val blocked = if (id != null) {
            // Parsing keeps positive integers only; for example, "3, x,0,7" yields {3, 7}, and a
            // result with no ids leaves the map empty.
            id.takeIf { it.isNotBlank() }?.let { key ->
                prefs.getString("tracking_dismissed|$key", null)
                    ?.split(',')
                    ?.mapNotNull { it.trim().toIntOrNull()?.takeIf { n -> n > 0 } }
                    ?.map { EpisodeId(it) }
                    ?.toSet()
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { key to it }
            }
        } else null
        val blockedMap = blocked?.let { mapOf(it) } ?: emptyMap()
        val denied = prefs.getString("tracking_denied", null) == "true"
        val loaded = TrackingState(record, blockedMap, denied)
        // Once loaded, keep the in-memory active record over the stored one.
        state = if (initialized) TrackingState.copy(loaded, state.active ?: record, null, false, 6) else loaded
        initialized = true
        activeId = id
    }

    /**
     * Calls resolve only when the active record belongs to the current account and is subscribed;
     * runCatching discards any failure from that call.
     */
    suspend fun fetchRecord(value: String) {
        val userId = idProvider.currentAccountId()
        val info = mutex.withLock {
            loadState(userId)
            val tracking = state.active
            if (tracking != null && tracking.accountId == userId && tracking.subscribed) tracking else null
        }
        if (info == null) return
        runCatching { dataSource.resolve(info.reference, value) }
    }

    /**
     * Applies SessionStarted once per account, fetches the record's details without holding the
     * lock, then applies the outcome followed by a ClockTick.
     */
    suspend fun syncState() {
        val gen = generation
        val userId = idProvider.currentAccountId()
        val record = mutex.withLock {
            loadState(userId)
            if (lastSyncedId != userId) {
                // A change that arrived since this sync began aborts it before SessionStarted is
                // applied.
                if (gen != generation) return
                applyUpdate(reduceTracking(state, SessionStarted(userId, clock.get())), userId)
                lastSyncedId = userId
            }
            // With no active record for this account, the method returns and nothing is fetched.
            state.active?.takeIf { it.accountId == userId }
        } ?: return

        val fetcher = retryPolicy
        val action: TrackingAction = if (fetcher == null) {
            ClockTick(clock.get())
        } else {
            val result = try {
                // Only cancellation returns early; any other exception from fetch propagates to
                // the caller.
                fetcher.fetch(record.itemId)
            } catch (e: CancellationException) {
                return
            }
            when (result) {
                is FetchSuccess -> {
                    val detail = result.detail
                    val now = clock.get()
                    val evaluation = TrackingEvaluator.evaluate(detail, EvaluationContext(now, false, false))
                    val info = detail.info
                    val active = evaluation.isActive
                    val updatedAt = info.updatedAt ?: detail.receivedAt ?: now
                    // For example, an active evaluation that is not stale but has no available
                    // verification gives Unverifiable, and an inactive one gives Resolved
                    // regardless of the rest.
                    val status = when {
                        !evaluation.isActive -> TrackingStatus.Resolved
                        evaluation.isStale -> TrackingStatus.Unverifiable
                        !evaluation.verification.isAvailable() -> TrackingStatus.Unverifiable
                        else -> TrackingStatus.Active
                    }
                    // A confirmed carrier's name is preferred; otherwise the evaluated location is
                    // used.
                    val label = evaluation.carrier?.takeIf { it.confirmed }?.name ?: evaluation.location
                    TrackingDelta(
                        userId,
                        RecordUpdate(
                            info.id, null, null, !active, if (!active) "resolved" else null,
                            info.startedAt ?: updatedAt, updatedAt,
                            updatedAt.plus(TrackingEvaluator.refreshInterval), status,
                            evaluation.summary, label, evaluation.notes.firstOrNull(), null
                        )
                    )
                }
                is FetchError -> {
                    val failure = result.failure
                    // The flag is true only for permanent or rejected failures.
                    FetchFailed(userId, failure is PermanentFailure || failure is RejectedFailure, record.itemId)
                }
            }
        }

        mutex.withLock {
            // A change made during the fetch makes the fetched result stale, so nothing is
            // applied.
            if (gen != generation) return
            applyUpdate(reduceTracking(state, action), userId)
            // The tick is reduced against the state that the action just produced.
            applyUpdate(reduceTracking(
                state, ClockTick(clock.get())), userId)
        }
    }

    /**
     * A null or blank account returns SubmitIgnored without taking the lock.
     */
    suspend fun submitResult(request: TrackingRequest): Any? {
        val gen = generation
        val userId = idProvider.currentAccountId()
        if (gen != generation || userId == null || userId.isBlank()) return SubmitIgnored
        // Read before locking and passed into the query unchanged.
        val eventId = analytics.areNotificationsEnabled()
        return mutex.withLock {
            if (gen != generation) return SubmitIgnored
            loadState(userId)
            val tq = TrackingQuery(userId, request.code, versionProvider(),
                clock.get(), eventId, request.provider, request.label, request.summary,
                request.location, request.source, request.extras)
            val update = reduceTracking(state, tq)
            applyUpdate(update, userId)
            // The reducer's outcome is mapped to a submit result, and every unmatched outcome
            // becomes SubmitIgnored.
            when (val r = update.outcome) {
                OutcomeStarted -> SubmitStarted
                OutcomeUpdated -> SubmitUpdated
                OutcomeDuplicate -> SubmitDuplicate
                else -> if (r is OutcomeRejected && r.reason ==
                    RejectReason.AlreadyResolved) SubmitAlreadyResolved else SubmitIgnored
            }
        }
    }

    /**
     * Without a current user, the action uses the active record's account, but applyUpdate
     * receives null, so persistState writes no dismissed key.
     */
    suspend fun dismissNotification(itemId: Int) {
        val userId = idProvider.currentAccountId()
        mutex.withLock {
            loadState(userId)
            val id = userId ?: state.active?.accountId
            if (id == null) {
                // With no account at all, the notification is cancelled and the state stays as it
                // is.
                analytics.cancel()
                return
            }
            val dismissAction = DismissAction(itemId, id)
            applyUpdate(reduceTracking(state, dismissAction), userId)
        }
    }

    /**
     * cache holds its keys weakly, so an entry disappears once its key is garbage-collected;
     * sharedCache is the same map instance.
     */
    companion object {
        @JvmField
        val cache = WeakHashMap<Any, Any>()

        /** The managers by owner, as the episode screen's tracking section names them. */
        @JvmField
        val sharedCache = cache
    }
}
