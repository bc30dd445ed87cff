/*
 * Wraps AccountRepository for the pairing flow. PairingApi builds JSON bodies, calls
 * ensureSessionCurrent for the given account before each request, and sends the request through
 * the repository's client or ApiRepository, decoding the answers into installations. Claims and
 * Escrow are small helpers bound to one PairingApi. The PairingRepository extensions at the end
 * combine these calls into pairing steps: polling a claim until it completes, registering a proof,
 * creating an installation, and refreshing cached devices and account state. AccountCache holds
 * the last known account state in a MutableStateFlow, which fetchAccountState updates.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject

// The backend side of a pairing (WifiPairingController's repository.api and the repository's
// calls): the signed-in account, the device claim (/v1/devices/claim), the organisation's
// installations (/v1/facilities/installations), the proof kept as a pending installation and the
// device's placement.

/** The account's state as the pairing last knew it: null while signed out. */
class AccountCache(repository: AccountRepository) {
    /**
     * The initial value is read once, at construction. When auth is SignedInAuth, it is the
     * repository's accountState, or Valid if that is null; otherwise it is null. Later changes
     * come only from writes such as the one in fetchAccountState.
     */
    val state: MutableStateFlow<AccountState?> =
        MutableStateFlow(if (repository.authStatus() is SignedInAuth) repository.accountState ?: AccountState.Valid else null)
}

/**
 * Groups the account-side views of the repository: the cached state and the guest policy.
 */
class PairingAccounts(private val repository: AccountRepository) {
    /**
     * One cache per PairingAccounts, built when the accounts object is built.
     */
    val cache = AccountCache(repository)

    /** A guest may pair a sensor on the phone when the app allows use without an account. */
    fun policy(): PairingPolicy = PairingPolicy(repository.allowGuest)
}

/**
 * Entry point for pairing requests; every request method calls
 * repository.ensureSessionCurrent(account) before sending anything.
 */
class PairingApi(@JvmField val repository: AccountRepository) {
    /** The repository under the name the pairing's call wrapper (SuspendedCallWrapper) gives it. */
    val accountRepository: AccountRepository get() = repository
    /**
     * accounts, claims and escrow are created together with this instance, so they share its
     * repository; claims and escrow also keep a reference back to this API.
     */
    val accounts = PairingAccounts(repository)
    val claims = Claims(this)
    val escrow = Escrow(this)
    /**
     * Private helper over the same client, used for fetching, confirming and creating
     * installations.
     */
    private val requests = ApiRepository(repository.client)

    /**
     * Builds a new SessionConnection on every call.
     */
    fun currentAccount(): Account = SessionConnection(repository).currentAccount()

    /**
     * Reads the access token anew on each call, so every request uses the token current at that
     * moment.
     */
    private fun handler() = ResponseHandler(repository.session.getAccessToken())

    /** Sends a device claim and returns the backend's answer. */
    suspend fun claim(account: Account, body: JsonObject): DeviceClaimResponse {
        // The session check comes first; if it throws, no request is sent.
        repository.ensureSessionCurrent(account)
        // The body is sent as JSON text, and the answer is decoded with
        // DeviceClaimResponseSerializer.
        return repository.client.request(ClaimDevice, body.toString(), DeviceClaimResponseSerializer.INSTANCE as KSerializer<DeviceClaimResponse>, handler())
    }

    /** Keeps the installation's time zone, region and notes as the placement of the device [installationId]. */
    suspend fun configureInstallation(account: Account, installationId: Int, settings: InstallationSettings) {
        repository.ensureSessionCurrent(account)
        // The fields time_zone, region and notes map directly from settings.
        val body = buildJsonObject {
            put("time_zone", JsonPrimitive(settings.timeZone))
            put("region", JsonPrimitive(settings.region))
            put("notes", JsonPrimitive(settings.notes))
        }
        // The answer is decoded as a plain JsonObject and then discarded, so this function returns
        // nothing.
        repository.client.request(UpdateDevicePlacement(installationId), body.toString(), JsonObject.serializer(), handler())
    }

    suspend fun fetchInstallation(account: Account, claimId: Int, siteId: Int): CommercialInstallation {
        repository.ensureSessionCurrent(account)
        // The account is used only for the session check; the request itself takes claimId and
        // siteId.
        return requests.fetchInstallation(claimId, siteId)
    }

    suspend fun confirmInstallation(account: Account, installation: CommercialInstallation, acknowledge: Boolean): CommercialInstallation {
        repository.ensureSessionCurrent(account)
        // Single-field body: acknowledge_additional_sensor carries the acknowledge flag.
        val body = buildJsonObject { put("acknowledge_additional_sensor", JsonPrimitive(acknowledge)) }
        // Sends for installation.id and decodes the returned JSON into the updated installation.
        return decode(requests.sendWithPayload(installation.id, body, handler()))
    }

    suspend fun createInstallation(account: Account, claim: PendingClaim, token: String): CommercialInstallation {
        repository.ensureSessionCurrent(account)
        // checkNotNull throws IllegalStateException when claim.unitId is null, so a claim without
        // a unit never reaches the backend.
        val request = CommercialInstallationCreateRequest(31, claim.siteId, checkNotNull(claim.unitId), token, claim.zoneId, claim.role)
        return decode(requests.submitRecord(request, handler()))
    }

    /**
     * Decodes with the shared JsonFormat.json configuration; JSON whose shape does not match
     * throws a serialization exception.
     */
    private fun decode(installation: JsonObject): CommercialInstallation =
        JsonFormat.json.decodeFromJsonElement(CommercialInstallationSerializer.INSTANCE as KSerializer<CommercialInstallation>, installation)

    /**
     * Claim lookups bound to one PairingApi.
     */
    class Claims(private val api: PairingApi) {
        /**
         * Asks the backend for the device's claim on the installation [claimId] with its token:
         * claimed is found, pending waits, a claim of another installation is taken, none is missing.
         */
        suspend fun check(claimId: Int, account: Account, deviceUuid: String, claimToken: String): ClaimCheck {
            // Unlike awaitClaim's body, this one also sends installation_id.
            val body = buildJsonObject {
                put("device_uuid", JsonPrimitive(deviceUuid))
                put("proof", JsonPrimitive(claimToken))
                put("installation_id", JsonPrimitive(claimId))
            }
            val answer =
                try {
                    api.claim(account, body)
                } catch (e: HttpStatusException) {
                    // A 404 returns Missing; any other HTTP status is rethrown to the caller.
                    if (e.code == 404) return ClaimCheck.Missing
                    throw e
                }
            val status = answer.claimStatus()
            // Order matters: a pending status wins even when the ids differ. A claimId that
            // differs from the requested one gives Taken, and everything else, a null claimId
            // included, is Found. Example: requesting 7 and getting claimId 9 with status claimed
            // gives Taken.
            return when {
                answer.status == "pending" -> ClaimCheck.Pending
                status.claimId != null && status.claimId != claimId -> ClaimCheck.Taken(status)
                else -> ClaimCheck.Found(status)
            }
        }
    }

    /**
     * Keeps the token through the repository's commercial installations.
     */
    class Escrow(private val api: PairingApi) {
        /**
         * Keeps the device's claim token as the account's pending installation (the commercial
         * installations' store), to be reported with its proof once it is due (by its deadline).
         */
        suspend fun store(
            account: Account,
            deviceUuid: String,
            claimToken: String,
            claimId: Int,
            siteId: Int,
            unitId: Int,
            deadline: java.time.Instant?,
        ): EscrowResult =
            when (val kept = api.repository.commercialInstallations.scheduleInstallation(account, deviceUuid, claimToken, claimId, siteId, unitId, deadline)) {
                // Only Scheduled counts as stored. A Failure passes its value's text, and any
                // other result fails with a null reason.
                ScheduleResult.Scheduled -> EscrowResult.Stored
                else -> EscrowResult.Failed((kept as? ScheduleResult.Failure)?.value?.toString())
            }
    }
}

/** A claim as the backend answered it; it is complete once claimed for a device. */
fun DeviceClaimResponse.claimStatus(): ClaimStatus =
    ClaimStatus(installationId, organizationId, roomId, deviceId, placementId ?: bindingId, status == "claimed" && deviceId != null)

/**
 * Returns false only when ensureSessionCurrent throws CancellationException; any other exception
 * propagates.
 */
fun PairingRepository.isAuthorized(account: Account): Boolean =
    try {
        api.repository.ensureSessionCurrent(account)
        true
    } catch (e: CancellationException) {
        false
    }

/** Claims the device for the account with its token, asking again every 3 s until the claim is complete. */
suspend fun PairingRepository.awaitClaim(account: Account, setup: FlowSource): ClaimStatus {
    // The body is built once and resent on every attempt.
    val body = buildJsonObject {
        put("device_uuid", JsonPrimitive(setup.deviceUuid))
        put("proof", JsonPrimitive(setup.claimToken))
    }
    // There is no attempt limit or timeout here: the loop ends only when the claim completes, when
    // an exception escapes from claim, or when the coroutine is cancelled during delay.
    while (true) {
        // claimStatus counts the claim as complete only for status claimed together with a
        // deviceId.
        val status = api.claim(account, body).claimStatus()
        if (status.isComplete()) return status
        // Pauses 3_000 ms between attempts. Example: three incomplete answers mean about 9 s of
        // waiting before the fourth attempt.
        delay(3_000L)
    }
}

/**
 * claimId is forwarded as given; only siteId is taken from the claim.
 */
suspend fun PairingRepository.fetchInstallation(account: Account, claimId: Int, claim: PendingClaim): CommercialInstallation =
    api.fetchInstallation(account, claimId, claim.siteId)

/** Confirms the claim's role (an additional sensor) on the installation and returns it as the backend keeps it. */
suspend fun PairingRepository.updateInstallation(account: Account, installation: CommercialInstallation, claim: PendingClaim): CommercialInstallation =
    api.confirmInstallation(account, installation, claim.role)

/** Registers the device's proof for the installation; the backend's answer is the receipt. */
suspend fun PairingRepository.registerInstallation(account: Account, installationId: Int, proof: ProvisioningProof): InstallationReceipt {
    // device_id carries installationId, and proved_at carries the proof's Instant as ISO-8601 text
    // from Instant.toString.
    val body = buildJsonObject {
        put("device_uuid", JsonPrimitive(proof.identity.uuid))
        put("device_id", JsonPrimitive(installationId))
        put("proved_at", JsonPrimitive(proof.provedAt.toString()))
    }
    // Sent through the same claim request as a device claim.
    val answer = api.claim(account, body)
    // The receipt is rebuilt from the answer: its status, and its deviceId, or the installationId
    // sent when deviceId is null.
    return Receipt(buildJsonObject {
        put("status", JsonPrimitive(answer.status))
        put("device_id", JsonPrimitive(answer.deviceId ?: installationId))
    })
}

/** The account's devices again, now with the paired one, and the home's boot, which the screens show them from. */
suspend fun PairingRepository.refresh(account: Account) {
    // Order: session check, then devices, then boot, each one awaited before the next.
    api.repository.ensureSessionCurrent(account)
    api.repository.loadDevices()
    api.repository.refreshBoot()
}

/** The account's pending installations (the one now installed is done with), then the home's boot again, with the new installation's rooms and devices. */
suspend fun PairingRepository.refreshInstallations(account: Account) {
    // Same sequence as refresh, but it reloads the pending installations instead of the devices.
    api.repository.ensureSessionCurrent(account)
    api.repository.commercialInstallations.refreshInstallations()
    api.repository.refreshBoot()
}

/** Loads the account's settings from the backend, which also proves the session still holds. */
suspend fun PairingRepository.fetchAccountState(account: Account): AccountState? {
    // After the repository refreshes, its accountState is both returned and pushed into the
    // cache's flow, null included, so collectors of cache.state see the same value.
    api.repository.refresh(account)
    return api.repository.accountState.also { api.accounts.cache.state.value = it }
}

/** Creates the installation for the claim; a refusal of the backend is the pairing's error. */
suspend fun PairingRepository.createInstallation(account: Account, claim: PendingClaim, token: String): InstallationCreation =
    try {
        // Turns the created installation into a new PendingClaim that carries its id,
        // organisation, room, coverage revision, acknowledgement flag and deadline.
        val installation = api.createInstallation(account, claim, token)
        InstallationCreation.Created(
            PendingClaim(installation.id, installation.organizationId, installation.roomId, installation.coverageRevision, installation.acknowledgeAdditionalSensor, installation.claimDeadline),
        )
    } catch (e: HttpStatusException) {
        // 403, 409 and 410 become pairing errors; any other status is rethrown.
        when (e.code) {
            403 -> InstallationCreation.Failed(CommercialInstallNotPermitted)
            // Only a 409 whose envelope code is coverage_changed gives CommercialCoverageChanged;
            // any other 409, including one that is not a NetworkError, gives
            // CommercialInstallationAlreadyCommitted.
            409 -> InstallationCreation.Failed(if ((e as? NetworkError)?.envelope?.code == "coverage_changed") CommercialCoverageChanged else CommercialInstallationAlreadyCommitted)
            410 -> InstallationCreation.Failed(CommercialDeadlineInvalid)
            else -> throw e
        }
    }
