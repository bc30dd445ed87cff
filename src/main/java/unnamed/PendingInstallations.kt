/*
 * Models pending commercial installations and keeps them per account. Wire states map to
 * InstallationStatus, and decisions are ActionResult objects. PrefsStore checks the session and
 * sends the claim, and Config stores each account's list as one JSON array in shared preferences.
 * A stored list is loaded with Config.loadPending and a decision is taken on an entry; then
 * Config.applyDecision or schedule reloads the list and writes it back whole. Each write removes
 * entries that have the same installation id as the one written. A single unreadable entry is
 * counted rather than failing the load.
 */
package unnamed

import android.content.SharedPreferences
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

// What CommercialInstallationRepository names: its API (ApiRepository's routes), the account's
// session and report (PrefsStore), the store of pending installations (Config), the decision on a
// pending installation (StatusResolver) and the states it publishes.

/** The API the repository calls: ApiRepository's routes. */
typealias RequestSender = ApiRepository

/** A failed HTTP call, as the client throws it. */
typealias HttpException = HttpStatusException

/** An installation of an organisation (/v1/facilities/installations/{id}?organization_id=). */
suspend fun ApiRepository.fetchInstallation(installationId: Int, projectId: Int): CommercialInstallation =
    JsonFormat.json.decodeFromJsonElement(CommercialInstallationSerializer.INSTANCE as KSerializer<CommercialInstallation>, requestRange(installationId, projectId))

/** The IO dispatcher the repository's store runs on. */
object IoDispatchers {
    @JvmField val instance = Dispatchers.IO
}

/** The account a session was taken for; none while signed out. */
val SessionRequest.accountId: String? get() = id.ifEmpty { null }

/** The account's user id as a number, as a pending installation keeps it (0 for an id that is none). */
val SessionRequest.userId: Long get() = id.toLongOrNull() ?: 0L

// A pending installation's fields by the repository's names.
val PendingCommercialInstallation.installationId: Int get() = installation
val PendingCommercialInstallation.projectId: Int get() = organization
val PendingCommercialInstallation.reference: String? get() = proof
val PendingCommercialInstallation.notifyAtMillis: Long get() = deadline

/** Where an installation stands, from its state on the wire. */
sealed class InstallationStatus {
    object Draft : InstallationStatus()
    object Submitted : InstallationStatus()
    object Scheduled : InstallationStatus()
    object InProgress : InstallationStatus()
    object Completed : InstallationStatus()
    object Rejected : InstallationStatus()
    object Cancelled : InstallationStatus()
    object OnHold : InstallationStatus()
    object Expired : InstallationStatus()
    /**
     * Keeps the unrecognised wire string exactly as received.
     */
    data class Failed(val state: String) : InstallationStatus()
}

/**
 * Ready is completed and each step it awaits (ActionParser's states) in progress; other states by
 * their snake-case names ("pending" is submitted); one of none of them failed.
 */
val CommercialInstallation.status: InstallationStatus
    get() = when (val wire = resolveStatus()) {
        // ReadyState is matched first, so it becomes Completed whatever its wire text.
        ReadyState.INSTANCE -> InstallationStatus.Completed
        // Every resolved state other than ReadyState and UnknownValue counts as InProgress. Only
        // an UnknownValue reaches the table below, where matching is exact and case-sensitive:
        // "pending" gives Submitted, while "Draft" gives Failed("Draft").
        !is UnknownValue -> InstallationStatus.InProgress
        else -> when (wire.value) {
            "draft" -> InstallationStatus.Draft
            "submitted", "pending" -> InstallationStatus.Submitted
            "scheduled" -> InstallationStatus.Scheduled
            "in_progress" -> InstallationStatus.InProgress
            "completed" -> InstallationStatus.Completed
            "rejected" -> InstallationStatus.Rejected
            "cancelled" -> InstallationStatus.Cancelled
            "on_hold" -> InstallationStatus.OnHold
            "expired" -> InstallationStatus.Expired
            else -> InstallationStatus.Failed(wire.value)
        }
    }

/** Why a pending installation is left as it is for now. */
enum class WaitReason { NotDue }

/**
 * What is done with a pending installation: StatusResolver's results (ReadyResult reports it with
 * its proof, UnknownResult cancels it, NoneResult keeps it while the installation is under way, a
 * Wait leaves it until it is due, RetainForDiagnosis leaves it as it is), and Complete once reported.
 */
interface PendingDecision {
    /**
     * Complete and the aliases below are ActionResult objects, which Config.applyDecision compares
     * by identity.
     */
    data class Wait(@JvmField val reason: WaitReason) : ActionResult

    object Complete : ActionResult

    companion object {
        /**
         * Report, Cancel and Update are the very objects ReadyResult, UnknownResult and
         * NoneResult, so either name matches the same value.
         */
        @JvmField val Report: ActionResult = ReadyResult
        @JvmField val Cancel: ActionResult = UnknownResult
        @JvmField val Update: ActionResult = NoneResult
    }
}

/** The installation is finished or due: its proof is reported. */
object ReadyResult : ActionResult

/** There is no proof to report: the entry is cancelled. */
object UnknownResult : ActionResult

/** What went wrong with the pending installations. */
sealed class PendingError {
    object LoadFailed : PendingError()
    object WriteFailed : PendingError()
    data class Outstanding(val count: Int) : PendingError()
}

data class ErrorInfo(val error: PendingError)

/** A failure of the store, carrying what failed. */
data class PendingStoreFailure(val cause: PendingError)

/** Why a schedule was not kept. */
enum class ScheduleError { NoAccount, InvalidTime }

/** A schedule's result: kept, or not with its reason (a ScheduleError or a PendingStoreFailure). */
sealed class ScheduleResult {
    object Scheduled : ScheduleResult()
    /**
     * Config.schedule only ever fails with a PendingStoreFailure wrapping WriteFailed; value is
     * typed Any, so callers have to check its type.
     */
    data class Failure(val value: Any) : ScheduleResult()
}

/** The pending installations of an account, and how many stored ones could not be read. */
sealed class PendingLoadResult {
    data class Loaded(val items: List<PendingCommercialInstallation>, val outstandingCount: Int) : PendingLoadResult()
    /**
     * Used only when the stored string cannot be read as a JSON array, never for single bad
     * entries.
     */
    object Failed : PendingLoadResult()
}

sealed class ApplyResult {
    object Applied : ApplyResult()
    data class Failed(val error: PendingError) : ApplyResult()
}

/** Why the backend refused a report. */
enum class RefusalReason {
    AlreadyReported, Other;

    companion object {
        /**
         * Only the exact code "already_reported" is recognised; null, any other code or another
         * letter case gives Other.
         */
        fun of(code: String?) = if (code == "already_reported") AlreadyReported else Other
    }
}

/** The error body of a refused call. */
class ErrorBody(val reason: RefusalReason, val message: String?)

/**
 * map yields a body only for a NetworkError with an envelope. It uses the envelope's code before
 * its error field, and anything else gives null.
 */
object ErrorMapper {
    /** The backend's error body of a failed call, when it sent one. */
    @JvmStatic
    fun map(e: HttpStatusException): ErrorBody? =
        (e as? NetworkError)?.envelope?.let { ErrorBody(RefusalReason.of(it.code ?: it.error), it.message) }
}

sealed class ReportResult {
    object Success : ReportResult()
    data class Refused(val code: Int, val reason: RefusalReason) : ReportResult()
    object Failed : ReportResult()
}

/** What the pending installations show: nothing, a refresh, an error, or an installation's news. */
sealed class PendingInstallationsState {
    object Idle : PendingInstallationsState()
    object Loading : PendingInstallationsState()
    data class Error(val info: ErrorInfo) : PendingInstallationsState()
    data class NeedsAttention(val installation: CommercialInstallation) : PendingInstallationsState()
    data class Completed(val installation: CommercialInstallation) : PendingInstallationsState()
    data class InProgress(val installation: CommercialInstallation) : PendingInstallationsState()
    data class FetchFailed(val count: Int) : PendingInstallationsState()
    data class Waiting(val reason: WaitReason) : PendingInstallationsState()
}

data class RefreshResult(val state: PendingInstallationsState, val installations: List<CommercialInstallation>, val reportedIds: List<Int>)

/** The signed-in account's session, and the report of a pending installation through the API. */
class PrefsStore(private val account: AccountRepository, private val api: ApiRepository) {
    /** The signed-in account (an empty id while signed out). */
    fun currentContext() = SessionRequest(account.sessionStore.loadSession()?.userId.orEmpty(), account.session.getCacheKey().orEmpty())

    fun ensureSessionCurrent(session: SessionRequest) = account.ensureSessionCurrent(session)

    fun requireSession(session: SessionRequest) = account.ensureSessionCurrent(session)

    /** Claims the device for its installation with the proof it gave (/v1/devices/claim). */
    suspend fun reportInstallation(session: SessionRequest, pending: PendingCommercialInstallation) {
        // The check runs first, so the claim body is built and sent only after it returns.
        ensureSessionCurrent(session)
        // JsonPrimitive of a null string gives JSON null, so a null proof is still sent, as an
        // explicit null field.
        val body = JsonObject(
            mapOf(
                "device_uuid" to JsonPrimitive(pending.device),
                "proof" to JsonPrimitive(pending.proof),
                "installation_id" to JsonPrimitive(pending.installation),
                "organization_id" to JsonPrimitive(pending.organization),
                "room_id" to JsonPrimitive(pending.room),
            )
        )
        // The access token is read at send time, after the session check.
        api.submitForm(body, ResponseHandler(account.session.getAccessToken()))
    }
}

/** The pending installations of each account, kept as JSON in the commercial preferences ([prefs]). */
class Config(private val prefs: SharedPreferences) {
    private val serializer = PendingCommercialInstallationSerializer.INSTANCE as KSerializer<PendingCommercialInstallation>

    /**
     * One key per account: "pending_installations|" plus the account id. A missing key gives null,
     * and a stored value that is not valid JSON or not an array throws.
     */
    private fun stored(accountId: String): JsonArray? =
        prefs.getString("pending_installations|$accountId", null)?.let { JsonFormat.json.parseToJsonElement(it) as JsonArray }

    /**
     * commit() writes synchronously and returns whether it succeeded, which the callers turn into
     * WriteFailed.
     */
    private fun write(accountId: String, items: List<PendingCommercialInstallation>): Boolean =
        prefs.edit().putString("pending_installations|$accountId", JsonArray(items.map { JsonFormat.json.encodeToJsonElement(serializer, it) }).toString()).commit()

    /**
     * Counts every stored element, readable or not, and gives 0 for a missing key or any read
     * failure.
     */
    fun countPending(accountId: String): Int = runCatching { stored(accountId)?.size ?: 0 }.getOrDefault(0)

    /** Each entry read on its own: one that can't be read is counted as outstanding. */
    fun loadPending(accountId: String): PendingLoadResult {
        // A missing key counts as an empty, fully read list; only an exception from reading or
        // parsing the array gives Failed.
        val array = try {
            stored(accountId) ?: return PendingLoadResult.Loaded(emptyList(), 0)
        } catch (e: Exception) {
            return PendingLoadResult.Failed
        }
        // Each element is decoded on its own, so one bad entry is skipped instead of failing the
        // whole list.
        val items = array.mapNotNull { runCatching { JsonFormat.json.decodeFromJsonElement(serializer, it) }.getOrNull() }
        // The difference is the unreadable count: 5 stored entries with 2 undecodable give 3 items
        // and an outstanding count of 2.
        return PendingLoadResult.Loaded(items, array.size - items.size)
    }

    /** Keeps the installation, in place of one kept for the same installation id. */
    fun schedule(accountId: String, installation: PendingCommercialInstallation): ScheduleResult {
        // A failed load falls back to an empty list, so the write then replaces whatever was
        // stored with just this installation.
        val items = (loadPending(accountId) as? PendingLoadResult.Loaded)?.items.orEmpty().filter { it.installation != installation.installation }
        // The new entry goes last: stored [A(1), B(2)] plus a new B(2) writes [A(1), new B(2)].
        return if (write(accountId, items + installation)) ScheduleResult.Scheduled
        else ScheduleResult.Failure(PendingStoreFailure(PendingError.WriteFailed))
    }

    /** A completed or cancelled entry is dropped and an updated one kept; a report or a wait changes nothing. */
    fun applyDecision(pending: PendingCommercialInstallation, action: PendingDecision): ApplyResult {
        // The action is compared by identity with the shared ActionResult objects. Anything else,
        // including every Wait, returns Applied before the store is loaded.
        val keep = when (action) {
            PendingDecision.Complete, PendingDecision.Cancel -> false
            PendingDecision.Update -> true
            else -> return ApplyResult.Applied
        }
        // Unlike schedule, a failed load stops here and leaves the stored array untouched.
        val loaded = loadPending(pending.account) as? PendingLoadResult.Loaded ?: return ApplyResult.Failed(PendingError.LoadFailed)
        // The old copy, matched by installation id, is removed, and the passed-in entry is
        // appended only when keep is true. Update on [A(1), B(2)] writes [A(1), B(2) as passed];
        // Cancel writes [A(1)].
        val items = loaded.items.filter { it.installation != pending.installation } + listOfNotNull(pending.takeIf { keep })
        // The account comes from the entry itself, not from a separate parameter as in schedule.
        return if (write(pending.account, items)) ApplyResult.Applied else ApplyResult.Failed(PendingError.WriteFailed)
    }
}
