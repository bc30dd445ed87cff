/*
 * Tracks the load outcome of one action type in a MutableStateFlow and runs the fetches or
 * refreshes that move it between busy, resolved, failed and ambiguous states. loadEntry is the
 * main path: it trims the input, refuses to reload a resolved entry and publishes Busy. It then
 * reuses or stores a timestamp in encrypted preferences, fetches, and maps the result to a new
 * state. refreshIfOffline reruns loadEntry for retryable failures and ambiguous results, and
 * refreshState checks an ambiguous entry against refreshed reports. loadEntry and refreshState
 * take mutex with tryLock, so an overlapping call returns the current state at once.
 */
package unnamed

import java.time.Instant
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex

/**
 * Holds the load state of a single entry. Loads run one at a time behind [mutex];
 * a call made while another one holds it returns the current state.
 */
class EntryRefresher(
    val retryCount: Int,
    val config: CacheConfig,
    val fetcher: Fetcher,
    val refresher: Fetcher,
    val storage: PreferencesHolder,
    val environment: Environment,
) {
    /**
     * Starts as InitialEntryState; each completed load or refresh writes its outcome here.
     */
    val stateFlow = MutableStateFlow<Any?>(InitialEntryState)
    @JvmField val state = StateFlowHolder(stateFlow)

    /**
     * Only ever taken with tryLock and never awaited, so overlapping calls do not queue.
     */
    val mutex = Mutex()

    companion object {
        /**
         * Maps a request failure to a [DeliveryFailure] and an optional detail message.
         */
        @JvmStatic
        fun mapError(failure: ParseResult): PairValue? = when (failure) {
            NoPermissionTile -> PairValue(DeliveryFailure.NoPermission, null)
            GoneTile -> PairValue(DeliveryFailure.Gone, null)
            is Rejected -> {
                // 429 and any status from 500 up count as a busy server, e.g. 503 gives ServerBusy
                // while 404 gives Rejected; both keep the server's message.
                val type = if (failure.statusCode == 429 || failure.statusCode >= 500) {
                    DeliveryFailure.ServerBusy
                } else {
                    DeliveryFailure.Rejected
                }
                PairValue(type, failure.message)
            }
            is Transport -> PairValue(DeliveryFailure.Offline, null)
            is MalformedFailure -> PairValue(DeliveryFailure.Rejected, null)
            else -> {
                // An unrecognised failure is logged and mapped to null.
                TileLogger.logUnknown()
                null
            }
        }
    }

    /**
     * Re-evaluates an ambiguous entry by refreshing and checking whether its action
     * is already listed; otherwise the entry stays ambiguous.
     */
    suspend fun refreshState(): Any? {
        val state = stateFlow.value
        // Any state other than an ambiguous result is returned unchanged.
        val ambiguous = state as? AmbiguousResult ?: return stateFlow.value
        if (!mutex.tryLock()) return stateFlow.value
        try {
            val result = (refresher.refresh(retryCount) as EpisodeRefresh)
            val next: Any = when (result) {
                is Refreshed -> {
                    var value: Any? = null
                    for (action in result.world.reports) {
                        // Both sides are normalized before comparing; a report with no action type
                        // compares as an empty string.
                        if (TextNormalizer.normalize((action as EpisodeObservation).actionType ?: "") == TextNormalizer.normalize(ambiguous.actionType)) {
                            storage.evict(config, ambiguous.actionType)
                            value = ResolvedState(ambiguous.actionType, true, true, result.world)
                            break
                        }
                    }
                    // With no matching report, the entry stays ambiguous, now with its flag set to
                    // true.
                    value ?: AmbiguousResult(ambiguous.actionType, true)
                }
                is CachedEcho -> AmbiguousResult(ambiguous.actionType, true)
                else -> throw NoWhenBranchMatchedException()
            }
            stateFlow.value = next
            return next
        } finally {
            // Released in finally, so a throwing refresh does not leave mutex held.
            mutex.unlock()
        }
    }

    /**
     * Loads the entry again when it failed offline or with a busy server, or when its
     * result is ambiguous; otherwise returns the current state.
     */
    suspend fun refreshIfOffline(): Any? {
        // The cast throws if the current value is not an EntryLoadState.
        val state = stateFlow.value as EntryLoadState
        val actionType = when (state) {
            is FailedState -> if (state.failure == DeliveryFailure.Offline || state.failure == DeliveryFailure.ServerBusy) state.actionType else null
            is AmbiguousResult -> state.actionType
            else -> null
        }
        // Other failures and resolved, busy or initial states are returned unchanged.
        if (actionType == null) return stateFlow.value
        return loadEntry(actionType)
    }

    /**
     * Returns the current state unchanged for a blank action type, for an already resolved entry,
     * or while another call holds mutex.
     */
    suspend fun loadEntry(s: String): Any? {
        val encryptedStore = storage.encryptedPrefs as EncryptedPrefsStore
        val actionType = StringHelper.trim(s).toString()
        if (actionType.isEmpty()) return stateFlow.value
        val state = stateFlow.value
        if (state is ResolvedState) return stateFlow.value
        if (!mutex.tryLock()) return stateFlow.value
        try {
            // Publishes Busy before the slow work, so observers see that a load is in progress.
            stateFlow.value = Busy(actionType)
            // Reuse the time stored for this entry, or store the current one.
            var instant: Instant? = null
            val key = config.keyPrefix()?.let { prefix -> PreferencesHolder.keyFor(prefix, actionType) }
            val raw = key?.let { k -> encryptedStore.prefs.getString(k, null) }
            if (raw != null) {
                instant = runCatching { Instant.parse(raw) }.getOrNull()
            }
            // A missing or unparseable stored time is replaced by the clock's now and stored under
            // the same key when config yields a prefix, so a later retry sends the same instant.
            if (instant == null) {
                instant = environment.clock.now()
                val key2 = config.keyPrefix()?.let { prefix -> PreferencesHolder.keyFor(prefix, actionType) }
                if (key2 != null) {
                    encryptedStore.putString(key2, instant.toString())
                }
            }
            val result = fetcher.fetch(retryCount, FetchRequest(actionType, instant))
            val loaded: Any = when (result) {
                is Recorded -> {
                    storage.evict(config, actionType)
                    ResolvedState(actionType, result.receipt.accepted, true, result.episode)
                }
                is StaleReceipt -> {
                    storage.evict(config, actionType)
                    // A stale receipt triggers one refresh; the third flag is true only when that
                    // refresh returns Refreshed with a non-null world.
                    val refreshed = refresher.refresh(retryCount) as? Refreshed
                    ResolvedState(actionType, result.receipt.accepted, refreshed?.world != null, refreshed?.world)
                }
                is Refused4 -> {
                    val tileError = mapError(result.failure)
                    val diagnostic = tileError!!.first as DeliveryFailure
                    // A busy refusal skips the evict call, as offline and ambiguous outcomes do.
                    if (diagnostic != DeliveryFailure.ServerBusy) {
                        storage.evict(config, actionType)
                    }
                    FailedState(actionType, diagnostic, tileError.second as String?)
                }
                is OfflineResult -> FailedState(actionType, DeliveryFailure.Offline, null)
                is Ambiguous -> AmbiguousResult(actionType, false)
                else -> throw NoWhenBranchMatchedException()
            }
            stateFlow.value = loaded
            return loaded
        } finally {
            mutex.unlock()
        }
    }
}
