/*
 * Packs several suspending jobs into one function object. The kind selects a branch of invoke, and
 * the seven slots hold whatever that branch casts them to. Kind 0 signs out under the repository
 * lock and returns a SignOutResult. Kinds 2 and 3 claim a mutex by priority and run a block under
 * its lock. Kind 4 reloads placements into Compose states, and kind 6 falls to the else branch and
 * emits the animator duration scale on each channel signal. A slot of the wrong type fails with
 * ClassCastException only when invoke runs.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.provider.Settings
import androidx.compose.runtime.MutableState
import com.caldevik.app.R
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock


/**
 * ViewModelSuspendAction's other bodies (it holds 1, an e-mail code's check, and 5, a
 * claim lock's release): a sign-out on session members held nowhere, priority mutexes, placements
 * and the animator scale; they need what the build does not hold.
 */
@Suppress("UNCHECKED_CAST")
class ViewModelSuspendActionRest private constructor(
    private val kind: Int,
    private val owner: Any?,
    private val input: Any?,
    private val state: Any?,
    private val argument: Any?,
    private val output: Any?,
    private val extra: Any?
) : suspend (Any?) -> Any? {

    /**
     * For kind 0, owner holds the repository and extra holds the optional request; the receiver is
     * not read.
     */
    constructor(
        repository: AccountRepository,
        request: SessionRequest?
    ) : this(0, repository, null, null, null, null, request)


    /**
     * Takes kind from the caller rather than fixing it; only 2 (PriorityMutex) and 3
     * (SharedPriorityMutex) have branches that cast owner to a mutex type.
     */
    constructor(
        priority: MutationPriority,
        mutex: Any,
        block: suspend () -> Any?,
        kind: Int
    ) : this(kind, mutex, null, null, null, priority, block)

    /**
     * For kind 4, input is the current placement, state the list, argument the error, output the
     * selection and extra the loading flag.
     */
    constructor(
        current: PlacementRef?,
        repository: AccountRepository,
        placementsState: MutableState<List<PlacementOption>>,
        errorState: MutableState<UiText?>,
        selectedState: MutableState<PlacementOption?>,
        loadingState: MutableState<Boolean>
    ) : this(4, repository, current, placementsState, errorState, selectedState, loadingState)

    /**
     * Kind 6 has no branch of its own, so invoke takes the else branch. Owner is the signal
     * channel, state the resolver, argument the uri, output the observer and extra the context.
     */
    constructor(
        resolver: ContentResolver,
        uri: Uri,
        observer: AnimationScaleObserver,
        channel: Channel<Unit>,
        context: Context
    ) : this(6, channel, null, resolver, uri, observer, context)

    /**
     * The receiver is not read by kinds 0 and 4; it is a CoroutineScope for kinds 2 and 3 and a
     * FlowCollector in the else branch.
     */
    override suspend fun invoke(receiver: Any?): Any? = when (kind) {
        0 -> {
            // Sign out: reset all session state under the repository lock.
            val repository = owner as AccountRepository
            val request = extra as SessionRequest?
            repository.mutex.withLock {
                // Applied inside the lock and before the epoch bump, so it runs while the old
                // epoch is still current.
                if (request != null) {
                    repository.applySessionRequest(request)
                }
                // Stays true while the session is being torn down, and the finally block resets it
                // even if a reset step throws.
                repository.isSigningOut = true
                try {
                    // Bumped first, so work tagged with the old epoch can tell it belongs to the
                    // ended session.
                    repository.sessionEpoch.incrementAndGet()
                    // Read before credentials.clear() below, which would drop them; a blank id is
                    // reported as null.
                    val accountId = repository.credentials.accounts.current()?.id?.takeUnless { it.isBlank() }
                    // Also read before the clear, and SessionToken wraps it only when
                    // refreshToken() returns non-null.
                    val token = repository.credentials.refreshToken()?.let { SessionToken(it) }
                    // Counted before any reset step, so a pass that throws later still adds one.
                    repository.signOutCount += 1L
                    // Every local reset runs before the remote calls below, so those calls have no
                    // say in whether local state is cleared.
                    repository.credentials.clear()
                    repository.deviceCache.clear()
                    repository.placementCache.clear()
                    repository.setAccount(NoAccount)
                    repository.setProfile(null)
                    repository.setSubscription(null)
                    repository.deviceState.selected.value = null
                    repository.setSettings(StreamSettings.DEFAULT)
                    repository.setActiveStream(null)
                    repository.pairing.reset()
                    repository.player.release()
                    repository.lastRequest = null
                    repository.lastResponse = null
                    repository.statusPolling.cancel()
                    repository.heartbeat.cancel()
                    repository.isUnverified.value = false
                    repository.setPendingVerification(null)
                    // Remote cleanup is best effort and must not block sign-out.
                    try {
                        // Each remote call gets its own catch, so one failure neither skips the
                        // others nor stops the switch to Disconnected.
                        repository.pushRegistration?.unregister()
                    } catch (ignored: Throwable) {
                    }
                    try {
                        repository.realtimeConnection?.close()
                    } catch (ignored: Throwable) {
                    }
                    try {
                        repository.analytics?.track(AuthEvent.SignOut)
                    } catch (ignored: Throwable) {
                    }
                    repository.setConnection(Disconnected)
                    // This is withLock's last expression, so invoke returns it. A blank account id
                    // and no refresh token give SignOutResult(null, null); if a reset step throws,
                    // no result is made and the exception leaves after the finally block.
                    SignOutResult(accountId, token)
                } finally {
                    repository.isSigningOut = false
                }
            }
        }
        2 -> {
            // Run the block exclusively, cancelling a running mutation of lower or equal priority.
            val mutex = owner as PriorityMutex
            val scope = receiver as CoroutineScope
            // The receiver scope must carry a Job; the non-null assertion throws otherwise. That
            // Job is what a later, stronger mutation cancels.
            val mutation = Mutation(output as MutationPriority, scope.coroutineContext[Job]!!)
            val current = mutex.currentMutation
            while (true) {
                val previous = current.get()
                // Only a strictly higher running priority rejects this call; an equal priority
                // replaces and cancels the running mutation.
                if (previous != null && mutation.priority < previous.priority) {
                    // kotlinx.coroutines uses this java.util.concurrent exception for
                    // cancellation, so the caller is treated as cancelled rather than failed.
                    throw CancellationException("Current mutation had a higher priority")
                }
                // Retries when another mutation swaps itself in between the read and the swap, so
                // exactly one caller installs itself over a given previous value.
                if (current.compareAndSet(previous, mutation)) {
                    if (previous != null) {
                        // Cancels the Job of the previous caller's scope, so that caller's block
                        // sees cancellation at its next suspension point.
                        previous.job.cancel()
                    }
                    break
                }
            }
            // The previous job is only asked to cancel; waiting on the lock keeps this block from
            // overlapping it until it actually releases.
            mutex.mutex.withLock {
                // The block's value passes out through withLock as invoke's result, and an
                // exception from the block propagates once the finally block has run.
                try {
                    (extra as suspend () -> Any?)()
                } finally {
                    // Clears the slot only if it still holds this mutation, so finishing late
                    // never erases a newer mutation that replaced this one.
                    current.compareAndSet(mutation, null)
                }
            }
        }
        // Has the same shape as kind 2, but mutex.claim installs the mutation, so claim's rules,
        // not a loop here, decide what is rejected or cancelled.
        3 -> {
            val mutex = owner as SharedPriorityMutex
            val scope = receiver as CoroutineScope
            val mutation = SharedMutation(output as MutationPriority, scope.coroutineContext[Job]!!)
            mutex.claim(mutation)
            mutex.mutex.withLock {
                try {
                    (extra as suspend () -> Any?)()
                } finally {
                    // Cleared only if this mutation still holds the slot, as in kind 2.
                    mutex.currentMutation.compareAndSet(mutation, null)
                }
            }
        }
        4 -> {
            // Load the placements and re-select the current one if it is still present.
            val repository = owner as AccountRepository
            val placementsState = state as MutableState<List<PlacementOption>>
            // runCatching turns any failure into the result, so exactly one of the two handlers
            // below runs and the code after them is reached either way.
            val result = runCatching { repository.loadPlacements() }
            result.onSuccess { response ->
                placementsState.value = PlacementOptions.from(response.placements)
            }
            result.exceptionOrNull()?.let { error ->
                placementsState.value = PlacementOptions.EMPTY
                (argument as MutableState<UiText?>).value = errorText(R.string.placement_err_load, error)
            }
            // Runs after the list has been replaced, so the selection is looked up in the new list
            // and becomes null when the current id is no longer present or nothing was current.
            val current = input as PlacementRef?
            (output as MutableState<PlacementOption?>).value =
                if (current != null) placementsState.value.firstOrNull { it.id == current.id } else null
            (extra as MutableState<Boolean>).value = false
            // The loading flag is cleared just above on success and failure alike. For example,
            // current id b with a reloaded list [a, c] leaves the selection null, while a list
            // that still holds b selects its new entry.
            Unit
        }
        else -> {
            // Emit the animator duration scale each time the observer signals a change.
            val collector = receiver as FlowCollector<Float>
            val resolver = state as ContentResolver
            val observer = output as AnimationScaleObserver
            // Registered before waiting, so no change signal is missed; the finally block
            // unregisters it when collection ends or is cancelled.
            resolver.registerContentObserver(argument as Uri, false, observer)
            try {
                // A for loop over a Channel suspends between signals and ends when the channel is
                // closed. Nothing is emitted until the first signal arrives, so collectors get no
                // starting value here.
                for (ignored in owner as Channel<Unit>) {
                    // Falls back to 1.0f when the global setting is absent, and reads the value
                    // again on every signal instead of caching it.
                    val scale = Settings.Global.getFloat(
                        (extra as Context).contentResolver,
                        "animator_duration_scale",
                        1.0f
                    )
                    // emit suspends until the collector has handled the value, and only then is
                    // the next signal read. For example, a setting of 0.5 emits 0.5f.
                    collector.emit(scale)
                }
            } finally {
                // Runs when the channel closes, on cancellation and on a failure from emit, so the
                // observer does not stay registered once collection stops.
                resolver.unregisterContentObserver(observer)
            }
            Unit
        }
    }
}
