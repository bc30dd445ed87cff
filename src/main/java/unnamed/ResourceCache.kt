/*
 * Keeps a per-key fetch state in a state flow and lets only one fetch job run per key. It drops
 * results made stale by a reset or an invalidation. fetch marks idle keys as loading and reuses or
 * starts one async job per key under lock. It awaits all the jobs and passes their outcomes to
 * applyResults, which checks the generation, the invalidation counter and the request id before
 * writing a loaded, empty or failed state. reset and invalidate change the values those checks
 * compare against. Every state write is a compare-and-set retry loop, so concurrent writers do not
 * lose each other's changes.
 */
package unnamed

import java.time.Duration
import java.time.Instant
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap

class ResourceCache(
    val scope: CoroutineContextHolder,
    val config: EntryWriteJob,
    val invalidation: VersionState,
    val clock: Callable2,
    val minInterval: Duration,
    concurrency: Int,
    val maxRetries: Int
) {

    val state = Coroutines.stateOf<Map<ResourceKey, ResourceState>>(ColorScheme.EMPTY)
    val stateReader: ReadOnlyStateFlow<Map<ResourceKey, ResourceState>> =
        ReadOnlyStateFlow(state)

    val lock = Any()
    /**
     * Job per key; an inactive entry is replaced by a new job when that key is fetched again.
     */
    val inFlight = HashMap<ResourceKey, PendingResult<FetchOutcome>>()
    /**
     * Latest request id issued per key; an outcome is applied only while its requestId still
     * equals this entry.
     */
    val requestVersions = HashMap<ResourceKey, Long>()
    /**
     * A concurrency of 0 or below still yields a limiter of 1.
     */
    val limiter = PermitLimiter(concurrency.coerceAtLeast(1))

    /**
     * Generation stamped into every key; bumping it makes keys and outcomes built earlier fail the
     * generation check.
     */
    @Volatile var version: Long = 0L
    /**
     * Incremented only under lock, so each started job gets a distinct, increasing id.
     */
    var requestCounter: Long = 0L
    /**
     * Set only after an unthrottled fetch applied at least one success; null disables throttling.
     */
    var lastFetch: Instant? = null

    /**
     * Takes each monitor in turn, never nested; clearing requestVersions and bumping both counters
     * makes every outstanding outcome stale.
     */
    fun reset() {
        synchronized(lock) {
            version += 1
            inFlight.clear()
            requestVersions.clear()
            lastFetch = null
        }
        synchronized(invalidation.overrides) {
            invalidation.overrides.clear()
            invalidation.counter++
        }
        state.value = ColorScheme.EMPTY
    }

    /**
     * Keeps the outcomes that are still current and whose id is visible in the session,
     * writes their states, and puts stale keys that are no longer being fetched back to idle.
     */
    fun applyResults(
        outcomes: List<FetchOutcome>,
        session: SessionContext,
        invalidationVersion: Long
    ): List<FetchOutcome> {
        val applied = ArrayList<FetchOutcome>()
        val skipped = ArrayList<FetchOutcome>()
        for (outcome in outcomes) {
            // An outcome must come from the current generation, have seen no invalidation since
            // its fetch began, and have no override for its id.
            if (outcome.key.generation == version &&
                invalidation.counter == invalidationVersion &&
                !invalidation.isOverridden(outcome.key.id, null)
            ) {
                val current = synchronized(lock) {
                    requestVersions[outcome.key] == outcome.requestId
                }
                if (current) {
                    val id = outcome.key.id
                    val repository = session.repository as AccountRepository
                    val request = session.request as UpdateRequest
                    // The update runs once for each outcome that is still current; if it throws,
                    // or currentInfo no longer lists the id, the outcome is skipped.
                    if (runCatching { repository.update(request) }.isSuccess) {
                        val items = repository.currentInfo()?.details?.items
                        if (items != null && items.any { it.id == id }) {
                            applied.add(outcome)
                            continue
                        }
                    }
                }
            }
            skipped.add(outcome)
        }
        val staleKeys = skipped.map { it.key }
        // A skipped key goes back to idle only if it is still current, not overridden and has no
        // active job; otherwise a newer fetch owns its loading state.
        val toReset = staleKeys.filter { key ->
            key.generation == version &&
                !invalidation.isOverridden(key.id, null) &&
                !synchronized(lock) { inFlight[key]?.isActive == true }
        }
        if (applied.isNotEmpty() || toReset.isNotEmpty()) {
            while (true) {
                val prev = state.value
                val next = LinkedHashMap(prev)
                for (key in toReset) {
                    // Only loading entries are reset, so loaded or failed data from earlier
                    // fetches stays.
                    if (prev[key] == LoadingState) {
                        next[key] = IdleState
                    }
                }
                for (outcome in applied) {
                    var newState = prev[outcome.key] ?: IdleState
                    val error = outcome.result.exceptionOrNull()
                    if (error == null) {
                        val response = outcome.result.getOrThrow()
                        newState = if (response.items.isEmpty()) {
                            EmptyState(outcome.timestamp)
                        } else {
                            LoadedState(response.items, outcome.timestamp)
                        }
                    } else {
                        // A failure keeps earlier loaded or empty data; for a key already failed
                        // with attempts 2, a new failure yields attempts 3.
                        newState = when (newState) {
                            is LoadedState, is EmptyState -> newState
                            is FailedState -> FailedState(outcome.timestamp, error, newState.attempts + 1)
                            IdleState, LoadingState -> FailedState(outcome.timestamp, error, 1)
                        }
                    }
                    next[outcome.key] = newState
                }
                // On a lost race the loop rebuilds next from the fresh state.
                if (state.compareAndSet(prev, next)) break
            }
        }
        return applied
    }

    suspend fun fetch(ids: ArrayList<Int>, params: RequestParams, session: SessionContext) {
        if (ids.isEmpty()) return
        // Captured before any suspension, so applyResults can detect a reset or invalidate that
        // happens while the jobs run.
        val generation = version
        val invalidationVersion = invalidation.counter
        val now = clock.call() as Instant
        val throttled = synchronized(lock) {
            val last = lastFetch
            // For example, with minInterval at 30 seconds, a previous fetch 10 seconds ago makes
            // this call throttled.
            last != null && Duration.between(last, now) < minInterval
        }
        var candidates = CollectionOps.iterableOf(ids).filter { !invalidation.isOverridden(it, null) }
        if (throttled) {
            // While throttled only idle keys and failed keys with retries left are fetched again.
            candidates = candidates.filter { id ->
                val current = state.value[ResourceKey(version, id, params)] ?: IdleState
                when (current) {
                    IdleState -> true
                    LoadingState -> false
                    is FailedState -> current.attempts < maxRetries
                    is LoadedState, is EmptyState -> false
                }
            }
        }
        if (candidates.isEmpty()) return
        val keys = candidates.map { ResourceKey(generation, it, params) }
        while (true) {
            val prev = state.value
            var next: Map<ResourceKey, ResourceState> = prev
            // Only absent or idle keys become loading; a failed key that is retried keeps its
            // FailedState while the fetch runs.
            val toMark = keys.filter { (prev[it] ?: IdleState) == IdleState }
            if (toMark.isNotEmpty()) {
                next = prev + toMark.associateWith { LoadingState }
            }
            if (state.compareAndSet(prev, next)) break
        }
        // Reuse a fetch that is still running for the same key, otherwise start a new one.
        val pending = candidates.map { id ->
            val key = ResourceKey(generation, id, params)
            synchronized(lock) {
                // Duplicate ids or concurrent callers for the same key share one active job
                // instead of starting another.
                inFlight[key]?.takeIf { it.isActive } ?: run {
                    val requestId = ++requestCounter
                    requestVersions[key] = requestId
                    val job = Coroutines.startAsync(scope, FetchTask(this@ResourceCache, key, requestId, null))
                    inFlight[key] = job
                    job.onCompletion(KeyedCallback(this@ResourceCache, key, job, 9))
                    job
                }
            }
        }
        val outcomes = if (pending.isEmpty()) emptyList() else AwaitGroup(pending.toTypedArray()).await()
        val applied = applyResults(outcomes, session, invalidationVersion)
        // Throttled calls never move lastFetch, so retries made inside the window do not extend
        // it.
        if (!throttled && applied.any { it.result.isSuccess }) {
            synchronized(lock) {
                lastFetch = now
            }
        }
    }

    fun invalidate(id: Int, value: Int?) {
        synchronized(invalidation.overrides) {
            // The override records the counter value the increment below produces.
            invalidation.overrides[id] = UnitVersion(value, invalidation.counter + 1)
            invalidation.counter++
        }
        while (true) {
            val prev = state.value
            // Drops states for this id under every generation and params.
            val next = prev.filterKeys { it.id != id }
            if (state.compareAndSet(prev, next)) break
        }
        synchronized(lock) {
            // Without a request version, any outcome still pending for this id fails the currency
            // check in applyResults.
            val it = requestVersions.keys.iterator()
            while (it.hasNext()) {
                if (it.next().id == id) it.remove()
            }
        }
    }

}
