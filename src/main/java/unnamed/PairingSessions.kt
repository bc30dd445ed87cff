/*
 * Talks to the backend about a device's pairing session and keeps its last answers. Installation
 * parses the session's installation JSON and maps its state word to a PairingSessionStatus.
 * PairingSessions sends every request through one helper that checks the session, parses the
 * answer and publishes it on stateFlow, after which callers decode it into their own result types.
 * pollPairing returns every refusal or failure as an outcome instead of throwing. SessionCache
 * keeps an availability state with the time it was kept.
 */
package unnamed

import java.time.Duration
import java.time.Instant
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive

// What PairingRepository names on AccountRepository and for its answers: a device's pairing session
// is the installation it is paired into (/v1/facilities/installations/{id}), which the commercial
// installations (commercialInstallations) resolve, with its project, its claim deadline and its state.

/** A pairing session's installation as the backend answers it. */
data class Installation(
    val id: Int,
    val sessionId: Int,
    val projectSlug: String?,
    val claimDeadline: Instant?,
    val state: String,
    val joinStatus: Int?,
) {
    /**
     * The state is trimmed, then matched exactly and case-sensitively. For example " ready " gives
     * ReadyStatus, but "Ready" gives UnrecognizedStatus("Ready"), which keeps the untrimmed word.
     */
    fun resolveStatus(): PairingSessionStatus =
        when (state.trim()) {
            "pending" -> PendingStatus
            "waiting" -> WaitingStatus
            "ready" -> ReadyStatus
            "revoked" -> RevokedStatus
            "claimed" -> ClaimedStatus
            "active" -> ActiveStatus
            "suspended" -> SuspendedStatus
            "removed" -> RemovedStatus
            "disabled" -> DisabledStatus
            else -> UnrecognizedStatus(state)
        }

    companion object {
        fun of(json: JsonObject): Installation {
            // Returns null when the key is absent or holds JSON null; jsonPrimitive throws if the
            // value is an object or an array.
            fun text(key: String) = json[key]?.jsonPrimitive?.contentOrNull
            // id is required, because getValue throws when the key is missing; an id that is
            // present but not an integer becomes 0.
            val id = json.getValue("id").jsonPrimitive.intOrNull ?: 0
            // session_id falls back to id when absent. claim_deadline must be ISO-8601 text, or
            // Instant.parse throws. A missing state becomes an empty string, which resolves to
            // UnrecognizedStatus.
            return Installation(
                id,
                json["session_id"]?.jsonPrimitive?.intOrNull ?: id,
                text("project_slug"),
                text("claim_deadline")?.let(Instant::parse),
                text("state").orEmpty(),
                json["join_status"]?.jsonPrimitive?.intOrNull,
            )
        }
    }
}

/**
 * Sealed, so a when over the status can list every object here and needs no else branch.
 */
sealed class PairingSessionStatus
data object PendingStatus : PairingSessionStatus()
data object WaitingStatus : PairingSessionStatus()
data object ReadyStatus : PairingSessionStatus()
data object RevokedStatus : PairingSessionStatus()
data object ClaimedStatus : PairingSessionStatus()
data object ActiveStatus : PairingSessionStatus()
data object SuspendedStatus : PairingSessionStatus()
data object RemovedStatus : PairingSessionStatus()
data object DisabledStatus : PairingSessionStatus()
data class UnrecognizedStatus(val rawValue: String) : PairingSessionStatus()

/** A pairing session: its installation, project, the claimed installation and its deadline, and the target room. */
data class PairingSession(
    val sessionId: Int,
    val projectSlug: String?,
    val installationId: Int?,
    val claimDeadline: Instant?,
    val targetId: Int?,
    val targetLabel: String?,
)

data class PollRequest(val sessionId: Int, val projectSlug: String, val serverId: String, val targetId: Int?, val targetLabel: String?)

/**
 * The outcomes of pollPairing: a 4xx refusal with an error envelope, a 404, a parsed installation,
 * any other exception, or another HTTP failure.
 */
data class PollRejected(val code: Int, val subcode: String?, val detailCode: String?)
data object PollNotFound
data class PollSucceeded(val installation: Installation)
data class PollError(val cause: Throwable)
data class PollHttpFailure(val statusCode: Int, val errorCode: String?, val message: String?)

data class DeviceInfoLoaded(val installation: CommercialInstallation)
data class PairingStatusLoaded(val installation: CommercialInstallation)

/** A pairing session that ended with [reason] (a PairingError, or the exception a poll failed with). */
data class PairingFailure(val reason: Any)
data class PairingClaimable(val session: PairingSession)

// The reasons a pairing session fails, as the pairing errors that show them.
val MissingProject: PairingError get() = CommercialSelectionRequired
val PairingNotFound: PairingError get() = CommercialRetryRequiresNewSession
val InstallationMismatch: PairingError get() = CommercialInstallationMismatch
val ClaimExpired: PairingError get() = CommercialDeadlineInvalid
val InstallationRevoked: PairingError get() = CommercialInstallationEnded(InstallationCancelled)
val AlreadyClaimed: PairingError get() = CommercialInstallationAlreadyCommitted

/**
 * Passes its arguments through unchanged and in the same order.
 */
fun PairingRejected(code: Int, subcode: String?, detailCode: String?): PairingError = CommercialReviewRefused(code, subcode, detailCode)

fun PairingHttpError(statusCode: Int, errorCode: String?, message: String?): PairingError = CommercialServerRefused(statusCode, errorCode, message)

/**
 * RemovedStatus ends the installation as cancelled; every other status, Revoked included, ends it
 * as failed.
 */
fun InstallationUnavailable(status: PairingSessionStatus): PairingError =
    CommercialInstallationEnded(if (status == RemovedStatus) InstallationCancelled else InstallationFailed)

/** The pairing sessions of the devices, through the backend; each answer is published on [stateFlow]. */
class PairingSessions(private val repository: AccountRepository) {
    /** The last answer, or the join status that the last installation reported. */
    val stateFlow = MutableStateFlow<Any?>(null)

    // Every request goes through here, so every answer is parsed and published on stateFlow before
    // the caller sees it.
    private suspend fun call(request: SessionRequest, sessionId: Int, body: JsonObject?): JsonObject {
        // The session is checked before the request goes out, so the request is made with a
        // current session.
        repository.ensureSessionCurrent(request)
        // The route is told whether a body is sent; the body is sent as its JSON text.
        val answer = repository.client.request(PairingSessionRoute(sessionId, body != null), body?.toString(), JsonObject.serializer(), null)
        // Throws if the answer has no installation object; pollPairing turns that into a
        // PollError, while the other callers let it propagate.
        val json = answer["installation"] as JsonObject
        val installation = Installation.of(json)
        // join_status is 1-based. For example, 1 publishes PairingStatus.entries[0]. A value of 0,
        // or one past the last entry, gets null from getOrNull, so the installation itself is
        // published instead.
        stateFlow.value = installation.joinStatus?.let { PairingStatus.entries.getOrNull(it - 1) } ?: installation
        // The raw JSON is returned so each caller can decode it its own way, with Installation.of
        // or with the commercial serializer.
        return json
    }

    /** The installation as the commercial models read it. */
    private fun commercial(json: JsonObject): CommercialInstallation =
        JsonFormat.json.decodeFromJsonElement(CommercialInstallationSerializer.INSTANCE as KSerializer<CommercialInstallation>, json)

    suspend fun fetchDeviceInfo(sessionId: Int, request: SessionRequest): Any = DeviceInfoLoaded(commercial(call(request, sessionId, null)))

    // This is the only call that sends a body without a project, carrying just server_id.
    suspend fun requestPairing(request: SessionRequest, sessionId: Int, serverId: Int): CommercialInstallation =
        commercial(call(request, sessionId, buildJsonObject { put("server_id", JsonPrimitive(serverId)) }))

    suspend fun fetchPairingStatus(request: SessionRequest, sessionId: Int, serverId: Int): Any = PairingStatusLoaded(commercial(call(request, sessionId, null)))

    /** Asks for the session's installation for the project and target; a refusal or a failure is the poll's answer. */
    suspend fun pollPairing(request: SessionRequest, poll: PollRequest): Any =
        try {
            // A null targetId or targetLabel becomes JSON null through JsonPrimitive, so both keys
            // are always sent.
            val body = buildJsonObject {
                put("project_slug", JsonPrimitive(poll.projectSlug))
                put("server_id", JsonPrimitive(poll.serverId))
                put("target_id", JsonPrimitive(poll.targetId))
                put("target_label", JsonPrimitive(poll.targetLabel))
            }
            PollSucceeded(Installation.of(call(request, poll.sessionId, body)))
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetworkError) {
            val envelope = e.envelope
            // For example, a 404 gives PollNotFound. A 409 with an envelope gives PollRejected,
            // while a 409 without one gives PollHttpFailure. A 503 gives PollHttpFailure even with
            // an envelope.
            when {
                e.code == 404 -> PollNotFound
                envelope != null && e.code in 400..499 -> PollRejected(e.code, envelope.code, envelope.error)
                else -> PollHttpFailure(e.code, envelope?.code, e.message)
            }
        } catch (e: HttpStatusException) {
            if (e.code == 404) PollNotFound else PollHttpFailure(e.code, null, e.message)
        } catch (e: Exception) {
            // Catches parse failures from Installation.of and the cast in call, not only transport
            // errors; Errors are not caught.
            PollError(e)
        }
}

data class CacheHit(val value: AvailabilityState)
data class CacheStale(val authority: AvailabilityState)
data object CacheMiss

class AvailabilityFlow {
    val availability = MutableStateFlow<AvailabilityState?>(null)
}

/** The commercial authority last kept, fresh for five minutes, then stale. */
class SessionCache {
    val stateFlow = AvailabilityFlow()
    /**
     * Volatile, so a thread that reads the cache sees the time that another thread kept.
     */
    @Volatile private var keptAt: Instant? = null

    /**
     * Freshness is measured from at, not from when keep is called.
     */
    fun keep(state: AvailabilityState, at: Instant) {
        stateFlow.availability.value = state
        keptAt = at
    }

    fun resolveCache(): Any {
        val state = stateFlow.availability.value
        val at = keptAt
        // A cache that was never kept is a miss, not stale.
        if (state == null || at == null) return CacheMiss
        // The comparison is strict: a state kept 4 minutes 59 seconds ago is a hit, and one kept
        // exactly 5 minutes ago is stale.
        return if (Duration.between(at, Instant.now()) < Duration.ofMinutes(5)) CacheHit(state) else CacheStale(state)
    }
}

/** What the device's contract tells of it, with the settings schema it was set with and when it was seen. */
data class DeviceSettings(
    val settingsSchema: Int?,
    val observedAt: Instant,
    val reportSchema: String?,
    val contractVersion: Int,
    val capabilities: DeviceCapabilities,
)

class ObservedSettings(val setSchema: Int?, val written: Instant)

/**
 * setSchema is null when the observation has no contract values.
 */
val FirmwareSnapshotObservation.credentials: ObservedSettings
    get() = ObservedSettings(findContractValues()?.settingsSchemaVersion, observedAt)

val FirmwareCapabilityContract.reportSchema: String? get() = snapshotFormat
val FirmwareCapabilityContract.firmwareVersion: Int get() = contractVersion

// The derived capabilities by the backend's names, in the order both declare them.
val DerivedFirmwareCapabilities.canRead: Boolean get() = bleSettingsSchema
val DerivedFirmwareCapabilities.canWrite: Boolean get() = bleSettingsSnapshot
val DerivedFirmwareCapabilities.canNotify: Boolean get() = bleWriteResult
val DerivedFirmwareCapabilities.canReset: Boolean get() = bleOperationStatus
val DerivedFirmwareCapabilities.canUpdate: Boolean get() = mqtt
val DerivedFirmwareCapabilities.canReboot: Boolean get() = homeAssistantDiscovery
val DerivedFirmwareCapabilities.canPair: Boolean get() = mqttTofu
val DerivedFirmwareCapabilities.canUnpair: Boolean get() = wifiJoinStatus

/** The backend's answer to a command. */
class ResultEnvelope(@JvmField val payload: JsonObject)

/** The snapshot's device settings as the backend wrote them: its answer over what was sent. */
fun mergeWriteResult(snapshot: FirmwareSnapshot, payload: JsonObject): JsonObject =
    JsonObject((snapshot.device ?: JsonObject(emptyMap())) + payload)
