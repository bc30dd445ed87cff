/*
 * Models the notification-preference draft and turns the backend's stored rest section into an
 * effective rest policy. PreferenceSaveCoalescer runs saves one after another on a single
 * coroutine fed by a conflated channel, reporting Saving and then Saved or SaveFailed through
 * onStatus. PreferenceRuntime keeps the last bundle in a state flow that observers read through
 * bundles, and checks that a save still belongs to the signed-in account.
 */
package unnamed

import java.time.LocalTime
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject

/** The preferences as the backend holds them: the notification prefs, and the committed rest schedule (its "rest"). */
data class PreferenceBundle(val notificationPrefs: JsonObject?, val restPrefs: JsonObject?)

/** The notification preference draft (PreferenceDraftStore): loaded yet, the draft, unsaved, the rest summary, the save status. */
data class PreferenceDraftState(
    val loaded: Boolean = false,
    val draft: NotificationPolicyPrefs = NotificationPolicyPrefs.from(null),
    val dirty: Boolean = false,
    val summary: EffectiveRestPolicy? = null,
    val saveStatus: PreferenceSaveCoalescer.Status = SaveIdle.instance,
    val issues: Set<PreferenceCapability> = emptySet(),
)

/** The keys of the notification prefs that the draft writes itself; the others are copied through. */
object AlertPrefs {
    val MANAGED_KEYS = setOf("push_enabled", "email_enabled", "decision_change_only", "overnight_alerts", "quiet_hours")
    val QUIET_HOURS_KEYS = setOf("enabled", "start", "end")
}

/** One daily window, in minutes from midnight. */
data class TimeWindow(val startMinutes: Int, val endMinutes: Int)

/** The rest policy that the committed rest schedule gives: the member's own window while it is on; null without a schedule. */
fun summarizePrefs(bundle: PreferenceBundle): EffectiveRestPolicy? {
    /**
     * A missing rest entry, or one that is not a JSON object, gives null rather than a policy with
     * no windows.
     */
    val rest = bundle.restPrefs?.get("rest") as? JsonObject ?: return null
    /**
     * A time that fails normalisation becomes null, which drops the window below.
     */
    val start = rest.stringOrNull("start")?.let(::normalizeTimeOrNull)?.let { LocalTime.parse(it) }
    val end = rest.stringOrNull("end")?.let(::normalizeTimeOrNull)?.let { LocalTime.parse(it) }
    /**
     * Only an explicit true enables the window; a missing or false flag, or either time
     * unreadable, still gives a policy, just with no windows.
     */
    val windows = if (rest.booleanOrNull("enabled") == true && start != null && end != null) {
        // For example, 22:30 to 06:15 becomes 1350 and 375; no ordering of start and end is
        // imposed here.
        listOf(TimeWindow(start.hour * 60 + start.minute, end.hour * 60 + end.minute))
    } else {
        emptyList()
    }
    return EffectiveRestPolicy("member", windows)
}

/** Saves drafts one at a time in [scope]: a draft given while a save runs waits, and only the newest waiting one is saved. */
class PreferenceSaveCoalescer(
    private val scope: CoroutineScope,
    private val saver: suspend (NotificationPolicyPrefs) -> PreferenceBundle,
) {
    /** Where a save stands: SaveIdle, Saving, Saved, or SaveFailed with its reason. */
    interface Status

    var onStatus: ((Status) -> Unit)? = null
    /**
     * CONFLATED keeps only the newest unsent draft, so a second trySend replaces the waiting one
     * instead of suspending or queueing.
     */
    private val drafts = Channel<NotificationPolicyPrefs>(Channel.CONFLATED)
    private var job: Job? = null

    /**
     * Both save and cancel lock the coalescer, so a draft cannot be sent between cancel's receive
     * and its reset of job.
     */
    @Synchronized
    fun save(draft: NotificationPolicyPrefs) {
        drafts.trySend(draft)
        // The loop is launched only once and then stays suspended on the channel between drafts,
        // so later calls just hand it the next draft.
        if (job == null) job = scope.launch { for (next in drafts) saveOne(next) }
    }

    /** Drops the waiting draft and stops the running save. */
    @Synchronized
    fun cancel() {
        drafts.tryReceive()
        // Clearing job lets the next save launch a fresh loop on the same channel.
        job?.cancel()
        job = null
    }

    private suspend fun saveOne(draft: NotificationPolicyPrefs) {
        onStatus?.invoke(Saving.instance)
        try {
            saver(draft)
            onStatus?.invoke(Saved.instance)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Other errors are reported and the loop goes on to the next waiting draft.
            onStatus?.invoke(SaveFailed(e))
        }
    }
}

/**
 * Each status singleton exposes itself as a static field for Java callers; only SaveFailed carries
 * data, so it is a class.
 */
object SaveIdle : PreferenceSaveCoalescer.Status { @JvmField val instance: PreferenceSaveCoalescer.Status = this }
object Saving : PreferenceSaveCoalescer.Status { @JvmField val instance: PreferenceSaveCoalescer.Status = this }
object Saved : PreferenceSaveCoalescer.Status { @JvmField val instance: PreferenceSaveCoalescer.Status = this }
class SaveFailed(@JvmField val reason: Throwable) : PreferenceSaveCoalescer.Status

/** The repository's preference runtime: the bundle last loaded or saved, and the signed-in account that drafts are bound to. */
class PreferenceRuntime(private val repository: AccountRepository) {
    class Snapshot(@JvmField val bundle: PreferenceBundle)

    /**
     * Snapshot is a plain class compared by identity, so keeping an equal bundle still emits,
     * which a state flow holding the data class directly would skip as unchanged.
     */
    private val latest = MutableStateFlow<Snapshot?>(null)

    /** Each bundle as it is loaded or saved. */
    val bundles: Flow<PreferenceBundle?> = latest.map { it?.bundle }

    fun snapshot(): Snapshot? = latest.value

    fun keep(bundle: PreferenceBundle) {
        latest.value = Snapshot(bundle)
    }

    /** The signed-in account; throws when signed out. */
    fun currentAccount(): SessionRequest = SessionConnection(repository).currentAccount()

    /** Throws (cancelling the save) when [account] is no longer the one signed in. */
    fun bind(account: SessionRequest) = repository.ensureSessionCurrent(account)
}
