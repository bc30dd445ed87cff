/*
 * Names and result types for the pairing's claim steps. Extension properties rename
 * CommercialInstallation fields to the pairing's terms, mapper functions sort an installation's
 * status into InstallationState, a stage or a DeadlineState, and sealed classes carry each step's
 * outcome. InstallationDeadlines.evaluate and the state mapping are where decisions are made, and
 * parseSchema turns a device's raw schema bytes into a parsed or invalid document without
 * throwing. Nothing here keeps state, so each result depends only on its arguments.
 */
package unnamed

import java.time.Instant
import java.util.UUID
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

// What WifiPairingController names for a claim: the organisation's installation it waits on
// (CommercialInstallation: its id is the claim, its organisation the site, its room the unit), the
// answers of each backend step, and what the pairing keeps and reports.

val CommercialInstallation.claimId: Int get() = id
/**
 * Each getter reads the installation's field on every access and stores nothing, so the names
 * always reflect the current object.
 */
val CommercialInstallation.siteId: Int get() = organizationId
val CommercialInstallation.unitId: Int get() = roomId
val CommercialInstallation.installationId: Int? get() = placementId
val CommercialInstallation.gatewayId: Int? get() = deviceId
val CommercialInstallation.tariff: String? get() = claimContract
val CommercialInstallation.activatedAt: Instant? get() = firstReadingAt
val CommercialInstallation.claimedAt: Instant? get() = proofRegisteredAt
/**
 * level and limit read sensorCount and coverageRevision; copy below passes them back in that
 * order.
 */
val CommercialInstallation.level: Int get() = sensorCount
val CommercialInstallation.limit: Int get() = coverageRevision

/** The installation with another sensor count ([level]) and coverage revision ([limit]). */
fun CommercialInstallation.copy(level: Int, limit: Int): CommercialInstallation =
    CommercialInstallation(
        id, organizationId, buildingId, roomId, state, clientAttemptId, claimContract, limit, level,
        acknowledgeAdditionalSensor, receipt, proofRegisteredAt, claimDeadline, firstReadingAt, commissionedAt,
        recoveryActions, deviceId, placementId,
    )

/**
 * Only two stages; stage() chooses between them.
 */
enum class InstallationStage { Installed, Commissioned }

/**
 * Commissioned as soon as commissionedAt is set, whatever the status; otherwise Installed.
 */
fun CommercialInstallation.stage(): InstallationStage =
    if (commissionedAt != null) InstallationStage.Commissioned else InstallationStage.Installed

/** A pending installation of the account [account] (user [user]) for the device and its proof. */
fun PendingCommercialInstallation(
    account: String,
    user: String,
    device: String,
    proof: String?,
    installation: Int,
    organization: Int,
    room: Int,
    deadline: Long,
): PendingCommercialInstallation =
    PendingCommercialInstallation.Companion.create(account, user.toLongOrNull() ?: 0L, device, proof, installation, organization, room, deadline)

/** Why an installation can't be had. */
object BlockReasons {
    // Exposes InstallationExpired as a static field for Java callers.
    @JvmField val EXPIRED: InstallationOutcome = InstallationExpired
}

/** Where an installation stands for the pairing; none while it is submitted, scheduled or on hold. */
sealed class InstallationState {
    /**
     * Active, Commissioning and Draft keep the installation; Blocked and Rejected keep only a
     * reason.
     */
    data class Active(val installation: CommercialInstallation) : InstallationState()
    data class Commissioning(val installation: CommercialInstallation) : InstallationState()
    data class Draft(val installation: CommercialInstallation) : InstallationState()
    data class Blocked(val reason: InstallationOutcome) : InstallationState()
    data class Rejected(val reason: InstallationOutcome) : InstallationState()
}

/**
 * The when covers every InstallationStatus with no else branch, so a new status stops this from
 * compiling until it is mapped.
 */
fun installationStateOf(installation: CommercialInstallation): InstallationState? =
    when (installation.status) {
        InstallationStatus.Completed -> InstallationState.Active(installation)
        InstallationStatus.InProgress -> InstallationState.Commissioning(installation)
        InstallationStatus.Draft -> InstallationState.Draft(installation)
        // Cancelled and Expired both block and differ only in the reason they carry.
        InstallationStatus.Cancelled -> InstallationState.Blocked(InstallationCancelled)
        InstallationStatus.Expired -> InstallationState.Blocked(InstallationExpired)
        // Any Failed instance matches by type and shares the single InstallationFailed reason with
        // Rejected, so the failure's own details are not kept.
        InstallationStatus.Rejected, is InstallationStatus.Failed -> InstallationState.Rejected(InstallationFailed)
        InstallationStatus.Submitted, InstallationStatus.Scheduled, InstallationStatus.OnHold -> null
    }

/** Whether the installation is the claim's: the same id and site, and the claim's room if it names one. */
fun claimMatches(claim: PendingClaim, installation: CommercialInstallation): Boolean =
    claim.claimId == installation.id && claim.siteId == installation.organizationId &&
        (claim.unitId == null || claim.unitId == installation.roomId)

/** An installation the pairing waits on, as the summary of its result shows it. */
data class InstallationSummary(
    val claimId: Int,
    val siteId: Int,
    val unitId: Int,
    val installationId: Int?,
    val gatewayId: Int?,
    val state: CommissioningState,
    val tariff: String? = null,
    val activatedAt: Instant? = null,
    val commissionedAt: Instant? = null,
)

/**
 * Final results of waiting on a claim; Mismatch and TimedOut carry no data, while Conflict carries
 * the other owner's details where known.
 */
sealed class ClaimOutcome {
    data class Installed(val summary: InstallationSummary) : ClaimOutcome()
    data class Commissioning(val summary: InstallationSummary) : ClaimOutcome()
    data class NeedsUpdate(val installation: CommercialInstallation) : ClaimOutcome()
    data class Unavailable(val reason: InstallationOutcome) : ClaimOutcome()
    data class Rejected(val reason: InstallationOutcome) : ClaimOutcome()
    object Mismatch : ClaimOutcome()
    data class Conflict(val owner: String?, val claimedAt: Instant?, val expiresAt: Instant?) : ClaimOutcome()
    object TimedOut : ClaimOutcome()
}

/** A device's claim as the backend reports it: its installation, site, room, device and placement. */
data class ClaimStatus(val claimId: Int?, val siteId: Int?, val unitId: Int?, val installationId: Int?, val gatewayId: Int?, val complete: Boolean) {
    /**
     * Returns the flag fixed at construction; claimStatus sets it only for status claimed together
     * with a deviceId.
     */
    fun isComplete(): Boolean = complete
}

/**
 * Answers of a claim lookup; Claims.check produces Found, Taken, Pending and Missing, but never
 * Conflict.
 */
sealed class ClaimCheck {
    data class Found(val status: ClaimStatus) : ClaimCheck()
    data class Taken(val status: ClaimStatus) : ClaimCheck()
    object Pending : ClaimCheck()
    data class Conflict(val owner: String?, val claimedAt: Instant?, val expiresAt: Instant?) : ClaimCheck()
    object Missing : ClaimCheck()
}

/**
 * The pairing's overall result: a claim status (possibly null), a ClaimOutcome, or the throwable
 * that stopped it.
 */
sealed class InstallationResult {
    data class Claimed(val status: ClaimStatus?) : InstallationResult()
    data class Outcome(val outcome: ClaimOutcome) : InstallationResult()
    data class Failed(val error: Throwable) : InstallationResult()
}

/**
 * Escrow.store returns Stored, or Failed with the failure's text, which may be null.
 */
sealed class EscrowResult {
    object Stored : EscrowResult()
    data class Failed(val reason: String?) : EscrowResult()
}

/**
 * The result of createInstallation: the new claim, or a PairingError mapped from 403, 409 or 410.
 */
sealed class InstallationCreation {
    data class Created(val claim: PendingClaim) : InstallationCreation()
    data class Failed(val error: PairingError) : InstallationCreation()
}

/** The backend's receipt of a registered installation. */
typealias InstallationReceipt = Receipt

enum class UuidFailure { UuidReadFailed, UuidMissing }

/**
 * The result of reading a UUID: its text, or why it could not be read.
 */
sealed class UuidResult {
    data class Read(val uuid: String) : UuidResult()
    data class Unavailable(val reason: UuidFailure) : UuidResult()
}

/** The settings schema a device reports: the service that holds its join status. */
data class DeviceSchema(val serviceId: String?)

/**
 * Both results also count as a FirmwareContract, so either can be passed where one is expected.
 */
sealed class SchemaDocument : FirmwareContract {
    data class Parsed(val schema: DeviceSchema) : SchemaDocument()
    data class Invalid(val reason: String) : SchemaDocument()
}

/** The schema is a JSON object; its "service_id" names the join-status service, in full or by its last four digits. */
fun parseSchema(bytes: ByteArray): SchemaDocument =
    try {
        // Bytes are decoded as UTF-8, and decodeToString replaces malformed sequences instead of
        // throwing. The cast throws for a root that is not an object, and that is caught below
        // like a parse error.
        val root = JsonFormat.json.parseToJsonElement(bytes.decodeToString()) as JsonObject
        // A missing or non-primitive service_id still gives Parsed, with a null serviceId; an
        // explicit JSON null gives the text null, since JsonNull is a JsonPrimitive.
        SchemaDocument.Parsed(DeviceSchema((root["service_id"] as? JsonPrimitive)?.content))
    } catch (e: Exception) {
        // Any Exception becomes Invalid with its message, or with its toString when the message is
        // null, so parsing never throws to the caller.
        SchemaDocument.Invalid(e.message ?: e.toString())
    }

/**
 * The pattern allows lowercase hex only, so four uppercase digits do not fit it.
 */
object JoinUuids {
    /** A service id given by its last four hex digits, to follow the vendor base. */
    @JvmField val SHORT_ID = Regex("[0-9a-f]{4}")
}

/** What a pairing proves of the device: its identity, schema and settings read back, and when. */
data class ProvisioningProof(val identity: SessionCredentials, val schema: SchemaDocument?, val readBack: FirmwarePreferences?, val provedAt: Instant)

/** A claimed sensor waiting on its installation: the request, identity, UUID, claim token, proof and join service. */
data class FlowSource(
    val request: PairingRequest,
    val identity: SessionCredentials,
    val deviceUuid: String,
    val claimToken: String,
    val proof: ProvisioningProof,
    val joinUuid: UUID,
)

/**
 * Links a pairing request to the installation id it ended in and the identity it used.
 */
data class ActivatedInstallation(val request: PairingRequest, val installationId: Int, val identity: SessionCredentials)

/**
 * What a pairing reports at the end: identity, installation, an optional site name, whether
 * configuration succeeded, and any error or receipt.
 */
data class ProvisioningReport(
    val identityId: String,
    val installationId: Int,
    val siteName: String?,
    val configured: Boolean,
    val error: PairingError?,
    val receipt: InstallationReceipt?,
)

/**
 * Results of InstallationDeadlines.evaluate; only Scheduled carries a time, the deadline itself.
 */
sealed class DeadlineState {
    object Waiting : DeadlineState()
    object Expired : DeadlineState()
    object Open : DeadlineState()
    object Settled : DeadlineState()
    data class Scheduled(val at: Instant) : DeadlineState()
}

/**
 * evaluate uses only the now it is given and never reads the system clock.
 */
object InstallationDeadlines {
    /**
     * An installation under way is settled; past its claim deadline (the installation's, else the
     * pending entry's) it has expired; a scheduled one waits for its date, a draft is open, and
     * any other waits.
     */
    fun evaluate(pending: PendingCommercialInstallation, installation: CommercialInstallation, now: Instant): DeadlineState {
        val status = installation.status
        // Completed or InProgress settle before any deadline is read, so an installation that
        // completed late still counts as settled.
        if (status == InstallationStatus.Completed || status == InstallationStatus.InProgress) return DeadlineState.Settled
        // The installation's own deadline wins; pending.deadline is read as epoch milliseconds
        // only when that is null.
        val deadline = installation.claimDeadline ?: Instant.ofEpochMilli(pending.deadline)
        // A deadline equal to now counts as expired. Example: deadline 10:00 with now 10:00 gives
        // Expired, while now 09:59 goes on to the status check.
        if (!deadline.isAfter(now)) return DeadlineState.Expired
        return when (status) {
            // Scheduled carries the claim deadline; no separate schedule time is read.
            InstallationStatus.Scheduled -> DeadlineState.Scheduled(deadline)
            InstallationStatus.Draft -> DeadlineState.Open
            else -> DeadlineState.Waiting
        }
    }
}
