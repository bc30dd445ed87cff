/*
 * Provisions a Bluetooth LE sensor onto Wi‑Fi and then follows the backend claim, publishing every
 * step into one MutableStateFlow of PairingState. startPairing checks the form and launches one
 * connect job that runs runPairingFlow. That flow checks the account rule, creating a commercial
 * installation when the mode is a PendingClaim, then connects and verifies the device identity,
 * reads claim material, and writes Wi‑Fi and preferences. It then hands a FlowSource to
 * monitorInstallation, which races the backend result against join-status polling on the device.
 * Each job captures an id from nextRequestId, and most of its state writes apply only while that
 * id is still activeRequestId. Fields such as pendingInstallation, activeSetup and cachedIdentity
 * carry a pairing across retries and are cleared by clearSession, resetOnError and the outcome
 * handlers.
 */
package unnamed

import com.caldevik.app.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.select
import kotlinx.coroutines.withTimeoutOrNull
import java.time.Clock
import java.util.UUID

/**
 * Uses one GattSession and one repository for its whole life. The constructor starts three
 * collectors on scope, so account-state changes, disconnects and pushed join status are watched as
 * soon as the controller exists.
 */
class WifiPairingController(
    private val client: GattSession,
    private val repository: PairingRepository,
    private val clock: Clock,
    private val scope: CoroutineScope,
    initialVerification: VerificationInput?,
    initialState: PairingState?,
) {
    /**
     * Receives each freshly read identity in connectAndReadIdentity; anything it throws is
     * swallowed there.
     */
    private var listener: TimestampedCallback? = null
    /**
     * Increases by one on each job start, scan, session end and pairing cancel. A coroutine
     * holding an older id keeps running but its gated state writes become no-ops.
     */
    var activeRequestId = 0L
    /**
     * The scan job. It is cancelled by startScan and startPairingJob before a new job starts.
     */
    private var commandJob: Job? = null
    /**
     * The pairing job. startPairingJob refuses to launch another while this one is still active.
     */
    private var connectJob: Job? = null
    /**
     * The backend result of monitorInstallation. It runs on scope rather than inside the pairing
     * job, so only cancelJobs cancels it.
     */
    private var ackJob: Deferred<InstallationResult>? = null
    /**
     * The device join-status poll. cancelStatusJob cancels it and also closes the Bluetooth
     * client.
     */
    private var statusJob: Deferred<PairingStatus>? = null
    /**
     * Launched after the device reports a join failure, so a backend result that still arrives is
     * handled.
     */
    private var readJob: Job? = null
    /**
     * A provisioned device whose backend claim is still open. retryWifi resumes monitoring from
     * it, and verifyCredentials falls back to its identity.
     */
    private var pendingInstallation: FlowSource? = null
    /**
     * Set once a claim yields an installation id; cleared only when configureInstallation
     * succeeds.
     */
    private var pendingConnection: ActivatedInstallation? = null
    /**
     * Pairs a request key with its idempotency token for repository.createInstallation in
     * verifyAuthority.
     */
    private var cachedIdentity: Pair<String, String>? = null
    /**
     * The FlowSource that pollUntilInstalled last ran an escrow check for. Polling that starts
     * again with the same instance skips its initial check.
     */
    private var activeSetup: FlowSource? = null
    /**
     * Written by createInstallation and read once, then cleared, by the NeedsUpdate branch of
     * applyInstallationResult.
     */
    private var pendingError: PairingError? = null
    /**
     * Set to the request when a commercial installation completes; cleared with the rest of the
     * session.
     */
    private var pendingTarget: PairingRequest? = null

    /**
     * Scan window in milliseconds, 12 s. It is public, so code holding the controller can read it.
     */
    val pairingScanTimeoutMillis = 12_000L
    /**
     * A restored state keeps its fields, but its verification is always replaced by
     * initialVerification, even when that is null.
     */
    val state =
        MutableStateFlow(
            initialState?.copy(verification = initialVerification)
                ?: PairingState(verification = initialVerification),
        )
    private val stateView: StateFlowHolder<PairingState> = StateFlowHolder(state)

    /**
     * Every emission of the cached account state calls reverifyIfNeeded. A verification input that
     * was deferred while the status was restricted is applied on the next emission once the phase
     * allows it.
     */
    private val networkWatchJob: Job =
        scope.launch {
            repository.api.accounts.cache.state.collect { reverifyIfNeeded() }
        }
    /**
     * A disconnect drops the identity from state, so confirmIdentity reconnects instead of reusing
     * a dead link.
     */
    private val reconnectWatchJob: Job =
        scope.launch {
            client.disconnects.collect { state.update { it.copy(identity = null) } }
        }
    /**
     * Join status pushed by the session is mirrored into state, separately from the explicit reads
     * in runPairingFlow.
     */
    private val telemetryJob: Job =
        scope.launch {
            client.joinStatus.collect { status -> state.update { it.copy(joinStatus = status) } }
        }

    fun getStateView(): StateFlowHolder<PairingState> = stateView

    /** The backend side of the pairing (its repository's api), as the call wrapper (SuspendedCallWrapper) names it. */
    val pairingApi: PairingApi get() = repository.api

    /** The Bluetooth LE session that scans for, connects to and talks with the sensor. */
    val connection: GattSession get() = client

    /** Looks for sensors nearby as the command job (PairingScanTask); a pairing's start cancels it. */
    fun startScan() {
        // The previous scan is cancelled before the id moves on, so two scans never run at once.
        cancelCommandJob()
        // completeScan compares against this id. A later scan or pairing bumps activeRequestId,
        // and this scan's result is then dropped.
        val id = nextRequestId()
        commandJob = scope.launch { PairingScanTask(this@WifiPairingController, id, 1).invoke(this) }
    }

    /** Ends scan [id], while it is still the active request, with what [result] makes of the state. */
    fun completeScan(id: Long, result: (PairingState) -> PairingState) = updateIfCurrent(id, result)

    /** A scan's failure as a pairing error: a denied Bluetooth permission asks for it. */
    fun handleScanError(e: Throwable): PairingError = if (e is SecurityException) PermissionsRequired else toErrorState(e)

    fun setListener(listener: TimestampedCallback?) {
        this.listener = listener
    }

    /**
     * Increments before returning, so the first id handed out is 1 and the initial 0 never matches
     * a job.
     */
    fun nextRequestId(): Long {
        activeRequestId += 1L
        return activeRequestId
    }

    /**
     * Ends everything tied to the session. It bumps the id, cancels the scan, pairing and
     * monitoring jobs, forgets every cached pairing field and closes the link. A deferred
     * verification input, if any, becomes the active one.
     */
    fun clearSession() {
        nextRequestId()
        cancelCommandJob()
        connectJob?.cancel()
        connectJob = null
        cancelJobs()
        pendingInstallation = null
        activeSetup = null
        cachedIdentity = null
        pendingTarget = null
        pendingConnection = null
        client.close()
        // The result is Failed(SessionEnded) with pairing disabled and the commercial key cleared,
        // so the next start must supply one again.
        state.update {
            val error = SessionEnded
            it.copy(
                status = PairingPhase.Failed(error),
                identity = null,
                verification = it.pendingVerification ?: it.verification,
                pendingVerification = null,
                message = error.message(),
                canPair = false,
                commercialKey = null,
            )
        }
    }

    /**
     * Nulls the field before cancelling and closes the client, because fetchDeviceStatus holds a
     * connection while it polls. With no status job the method returns without touching the
     * client.
     */
    fun cancelStatusJob() {
        val job = statusJob ?: return
        statusJob = null
        job.cancel()
        client.close()
    }

    fun cancelCommandJob() {
        commandJob?.cancel()
        commandJob = null
    }

    /**
     * Does nothing while status.isRestricted() holds. Otherwise it forgets the pending
     * installation, so a later retryWifi takes its no-pending branch. It then moves to Reenter for
     * activeDevice() with no error attached.
     */
    fun reenterWifi() {
        if (state.value.status.isRestricted()) return
        pendingInstallation = null
        activeSetup = null
        cancelJobs()
        client.close()
        state.update {
            it.copy(
                status = PairingPhase.Reenter(it.activeDevice(), null),
                identity = null,
                message = PairingMessage(R.string.pairing_msg_reenter_wifi),
                canPair = false,
            )
        }
    }

    /**
     * A lost authorization becomes PairingException(SessionEnded), which resetOnError turns into a
     * full reset of cached pairing fields.
     */
    fun ensureAuthorized(account: Account) {
        if (!repository.isAuthorized(account)) {
            throw PairingException(SessionEnded)
        }
    }

    /**
     * With a pending installation, monitoring resumes at one past the current Awaiting attempt, or
     * at 2 when the phase is not Awaiting. For example, Awaiting(request, 3) resumes at attempt 4.
     * An unauthorized account ends the session instead. Without a pending installation the user is
     * only asked to re-enter Wi‑Fi.
     */
    fun retryWifi() {
        val current = state.value
        if (current.status.isRestricted()) return
        val setup = pendingInstallation
        if (setup != null) {
            val account = setup.request.account
            if (!repository.isAuthorized(account)) {
                clearSession()
                return
            }
            state.update { it.copy(commercialKey = it.commercialKey) }
            val attempt = (current.status as? PairingPhase.Awaiting)?.attempt ?: 1
            // If startPairingJob declines because a job is active or the status is restricted,
            // nothing further happens.
            startPairingJob { id -> monitorInstallation(id, setup, attempt + 1) }
            return
        }
        state.update {
            it.copy(
                status = PairingPhase.Reenter(it.activeDevice(), null),
                message = PairingMessage(R.string.pairing_msg_reenter_wifi_no_pending),
                canPair = false,
            )
        }
    }

    /**
     * Waits for the backend to bind the provisioned device. A PendingClaim mode polls for the
     * commercial installation; any other mode waits for the personal claim. Both run beside
     * awaitDeviceStatus, which reconnects to the sensor and reads whether it joined Wi‑Fi.
     */
    suspend fun monitorInstallation(id: Long, setup: FlowSource, attempt: Int) {
        val request = setup.request
        val account = request.account
        ensureAuthorized(account)
        updateIfCurrent(id) { it.copy(status = PairingPhase.Awaiting(request, attempt)) }
        val claim = request.mode as? PendingClaim
        val results =
            scope.async {
                if (claim != null) {
                    createInstallationWithTimeout(account, setup, claim)
                } else {
                    awaitClaim(account, setup)
                }
            }
        ackJob = results
        val deviceStatus = scope.async { awaitDeviceStatus(setup) }
        statusJob = deviceStatus
        // Whichever finishes first wins: the installation result or a status reported by the device.
        val reported =
            try {
                // results maps to null, so a non-null value means the device reported before the
                // backend answered.
                select<PairingStatus?> {
                    results.onAwait { null }
                    deviceStatus.onAwait { it }
                }
            } catch (e: CancellationException) {
                // On cancellation the status poll and its Bluetooth link are torn down before
                // rethrowing. ackJob stays set for cancelJobs.
                cancelStatusJob()
                throw e
            }
        // A status from the device means it failed to join, so monitoring switches to showing that
        // failure. Ordinals 0, 1 and 2 map to authentication failure, SSID not found and other
        // failure. The error is shown with canPair true while the backend result is still awaited
        // below.
        if (reported != null) {
            // The poll has finished, so this is cleared and a later cancelStatusJob returns
            // without closing the client.
            statusJob = null
            val error =
                when (reported.ordinal) {
                    0 -> WifiAuthFailed
                    1 -> WifiSsidNotFound
                    2 -> WifiOtherFailure
                    else -> throw NoWhenBranchMatchedException()
                }
            if (id == activeRequestId) {
                state.update {
                    it.copy(
                        status = PairingPhase.Failed(error),
                        message = error.message(),
                        canPair = true,
                        joinStatus = reported,
                    )
                }
            }
            // Runs on scope so the backend outcome is still applied after this method returns.
            // Failures go through resetOnError under the same id.
            readJob =
                scope.launch {
                    try {
                        handleInstallation(id, setup, results.await())
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        resetOnError(id, toErrorState(e))
                    }
                }
            return
        }
        // The backend answered first, so status polling stops and its link closes before the
        // result is applied.
        cancelStatusJob()
        val result = results.await()
        ackJob = null
        handleInstallation(id, setup, result)
    }

    /**
     * Sends installation settings for the new installation id and returns whether that worked. Any
     * failure other than cancellation gives false, so the caller still records the installation.
     * pendingConnection is cleared only on success.
     */
    suspend fun writeProvisioning(id: Long, link: ActivatedInstallation): Boolean {
        val request = link.request
        ensureAuthorized(request.account)
        updateIfCurrent(id) { it.copy(status = PairingPhase.Linking(request, link.installationId)) }
        return try {
            repository.api.configureInstallation(request.account, link.installationId, request.settings)
            pendingConnection = null
            true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            false
        }
    }

    /**
     * While the status is restricted the input is parked in pendingVerification; reverifyIfNeeded
     * or cancelPairing applies it later.
     */
    fun setVerification(verification: VerificationInput?) {
        if (state.value.status.isRestricted()) {
            state.update { it.copy(pendingVerification = verification) }
            return
        }
        verifyCredentials(verification)
    }

    fun startPairing(commercialKey: CommercialKey?, commercial: Boolean) {
        val current = state.value
        val info = current.info
        if (current.status.isRestricted()) return
        val location = info.location
        val ssid = info.ssid
        // A blank SSID is ignored without a message.
        if (ssid.isBlank()) return
        // Device choice in order: the active device, the device of a Reenter phase, then the first
        // scanned device; with none, nothing starts.
        val device =
            current.activeDevice()
                ?: (current.status as? PairingPhase.Reenter)?.device
                ?: current.devices.firstOrNull()
                ?: return
        val password = info.password
        // Lengths are counted in UTF‑8 bytes. The trimmed SSID must be 1 to 32 bytes, and a
        // non-empty password 8 to 63 bytes. A 33-character ASCII SSID fails the Ssid rule and a
        // 7-byte password fails the Password rule, but an empty password passes.
        val ssidLength = ssid.trim().encodeToByteArray().size
        val error: PairingError? =
            if (ssidLength in 1..32) {
                val passwordLength = password.encodeToByteArray().size
                if (passwordLength != 0 && passwordLength !in 8..63) {
                    WifiCredentialInvalid(PasswordRule.Password)
                } else {
                    null
                }
            } else {
                WifiCredentialInvalid(PasswordRule.Ssid)
            }
        if (error != null) {
            state.update { it.copy(message = error.message()) }
            return
        }
        val api = repository.api
        // The early rule check uses the cached account state; verifyAuthority repeats it with
        // fresh state inside the job. A Blocked rule fails immediately but keeps the chosen key.
        when (val rule = PairingRules.check(api.accounts.cache.state.value, commercialKey, commercial, api.accounts.policy())) {
            is PairingRule.Blocked -> {
                val blocked = rule.error
                state.update {
                    it.copy(
                        status = PairingPhase.Failed(blocked),
                        message = blocked.message(),
                        commercialKey = commercialKey ?: it.commercialKey,
                    )
                }
            }

            is PairingRule.Allowed -> {
                val mode = rule.mode
                // A cancelled account lookup ends the session and returns instead of rethrowing.
                val account =
                    try {
                        api.currentAccount()
                    } catch (e: CancellationException) {
                        clearSession()
                        return
                    }
                // Snapshot of the form for one attempt. The SSID is trimmed but the password is
                // not. Brightness, volume and sensitivity are clamped to 0..255, absent location
                // notes become an empty string, and the clock stamps the request.
                val request =
                    PairingRequest(
                        device,
                        current.deviceUuid,
                        current.verification,
                        ssid.trim(),
                        info.password,
                        DevicePreferences(
                            info.brightness.toInt().coerceIn(0, 255),
                            info.volume.toInt().coerceIn(0, 255),
                            info.sensitivity.toInt().coerceIn(0, 255),
                            info.ledEnabled,
                            info.soundEnabled,
                        ),
                        InstallationSettings(info.timeZone.id, location.region, location.notes ?: ""),
                        location.siteName,
                        mode,
                        commercialKey,
                        commercial,
                        account,
                        clock.instant(),
                    )
                // Drops any earlier pending installation and link, so this fresh request cannot
                // resume an older claim.
                pendingInstallation = null
                pendingConnection = null
                state.update { it.copy(commercialKey = commercialKey ?: it.commercialKey) }
                startPairingJob { id -> runPairingFlow(id, request) }
            }
        }
    }

    /**
     * Maps each installation state to the claim outcome that applyInstallationResult understands.
     * A Draft needs an update, so the raw installation is carried along.
     */
    fun toOutcome(installationState: InstallationState): ClaimOutcome =
        when (installationState) {
            is InstallationState.Active -> ClaimOutcome.Installed(summaryOf(installationState.installation))
            is InstallationState.Commissioning -> ClaimOutcome.Commissioning(summaryOf(installationState.installation))
            is InstallationState.Draft -> ClaimOutcome.NeedsUpdate(installationState.installation)
            is InstallationState.Blocked -> ClaimOutcome.Unavailable(installationState.reason)
            is InstallationState.Rejected -> ClaimOutcome.Rejected(installationState.reason)
        }

    /**
     * The commissioning state is Commissioned only for stage Commissioned; every other stage maps
     * to WaitingFirstReading.
     */
    private fun summaryOf(installation: CommercialInstallation): InstallationSummary =
        InstallationSummary(
            installation.claimId,
            installation.siteId,
            installation.unitId,
            installation.installationId,
            installation.gatewayId,
            if (installation.stage() == InstallationStage.Commissioned) {
                CommissioningState.Commissioned
            } else {
                CommissioningState.WaitingFirstReading
            },
            installation.tariff,
            installation.activatedAt,
            installation.commissionedAt,
        )

    /**
     * Used after an update. A non-matching installation is Mismatch, and one with no derivable
     * state counts as TimedOut.
     */
    fun resolveResult(claim: PendingClaim, installation: CommercialInstallation): ClaimOutcome {
        if (!claimMatches(claim, installation)) return ClaimOutcome.Mismatch
        val installationState = installationStateOf(installation)
        if (installationState != null) return toOutcome(installationState)
        return ClaimOutcome.TimedOut
    }

    /**
     * A null input always verifies. For a device UUID, a match verifies; an identity without a
     * UUID is unverifiable; a different UUID is a mismatch. For a serial, a device that reports
     * none yields SerialUnverified instead of failing, and a differing serial throws with both
     * values.
     */
    fun verifyIdentity(identity: SessionCredentials, input: VerificationInput?): PairingVerification {
        if (input == null) return PairingVerification.Verified
        return when (input) {
            is DeviceUuidInput -> {
                if (identity.matches(input.deviceUuid)) {
                    PairingVerification.Verified
                } else if (identity.uuid == null) {
                    throw PairingException(IdentityUnverifiable)
                } else {
                    throw PairingException(IdentityMismatch)
                }
            }
            is SerialInput -> {
                val serial = identity.serial ?: return PairingVerification.SerialUnverified
                val expected = input.serial
                if (serial != expected) {
                    throw PairingException(SerialMismatch(expected, serial))
                }
                PairingVerification.Verified
            }
        }
    }

    /**
     * After 160 s without a claim the result is Claimed(null), which handleInstallation reports as
     * ClaimNotBound. Other failures are wrapped in Failed so the deferred completes normally;
     * handleInstallation rethrows them.
     */
    suspend fun awaitClaim(account: Account, setup: FlowSource): InstallationResult =
        try {
            InstallationResult.Claimed(withTimeoutOrNull(160_000L) { repository.awaitClaim(account, setup) })
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            InstallationResult.Failed(e)
        }

    /**
     * SessionEnded also wipes every cached pairing field and closes the link, whatever the id. Any
     * other error only marks the current job Failed.
     */
    fun resetOnError(id: Long, error: PairingError) {
        if (error == SessionEnded) {
            pendingInstallation = null
            activeSetup = null
            cachedIdentity = null
            pendingTarget = null
            pendingConnection = null
            client.close()
        }
        updateIfCurrent(id) { it.copy(status = PairingPhase.Failed(error), message = error.message()) }
    }

    /**
     * First read after 6 s, then 6 s between reads, each read bounded at 20 s. The method returns
     * only once the device reports a status, so otherwise it ends through cancellation.
     */
    suspend fun awaitDeviceStatus(setup: FlowSource): PairingStatus {
        delay(6_000L)
        while (true) {
            val status = fetchDeviceStatus(setup)
            if (status != null) return status
            delay(6_000L)
        }
    }

    /**
     * One full attempt, run inside startPairingJob, so any exception here becomes resetOnError(id,
     * …).
     */
    suspend fun runPairingFlow(id: Long, request: PairingRequest) {
        if (id == activeRequestId) {
            state.update { it.copy(canPair = false) }
        }
        // May replace the request's mode, for example with the PendingClaim the backend created;
        // everything below uses the returned request.
        val verified = verifyAuthority(id, request)
        val savingMessage =
            if (verified.mode !is LocalMode) {
                R.string.pairing_msg_saving_wifi_binding
            } else {
                R.string.pairing_msg_saving_wifi_local
            }
        if (id == activeRequestId) {
            state.update {
                it.copy(
                    status = PairingPhase.Pairing(verified, PairingStep.Reconnecting),
                    message = PairingMessage(savingMessage),
                    canPair = false,
                )
            }
        }
        // Reuses a still-connected verified identity or connects afresh. Either way a verification
        // failure throws before anything is written to the device.
        val identity = confirmIdentity(id, verified)
        if (id == activeRequestId) {
            state.update { it.copy(identity = identity) }
        }
        val needsClaim = verified.mode !is LocalMode
        var deviceUuid: String? = null
        var claimToken: String? = null
        var schemaBytes: ByteArray? = null
        // Claiming modes need a device UUID. A failed read and an absent UUID abort with different
        // reasons; local mode never reads one.
        if (needsClaim) {
            val uuid = identity.uuid
            val uuidResult =
                if (uuid != null) {
                    UuidResult.Read(uuid)
                } else if (identity.uuidReadFailed) {
                    UuidResult.Unavailable(UuidFailure.UuidReadFailed)
                } else {
                    UuidResult.Unavailable(UuidFailure.UuidMissing)
                }
            val readUuid =
                when (uuidResult) {
                    is UuidResult.Read -> uuidResult.uuid
                    is UuidResult.Unavailable ->
                        throw DeviceIdentityException(
                            "The device identity could not be verified (" + uuidResult.reason + ").",
                        )
                }
            postProgress(id, verified, PairingStep.ReadingClaimToken, R.string.pairing_msg_reading_proof)
            deviceUuid = readUuid
            val token = client.readClaimToken()
            claimToken = token
            postProgress(id, verified, PairingStep.ReadingSchema, null)
            // A failing schema read leaves schemaBytes null and falls back to the default join
            // UUID; a failing claim-token read aborts the attempt.
            schemaBytes = runGuardedBlock { client.readSchema() }
            postProgress(id, verified, PairingStep.EscrowProof, null)
            // Escrows the UUID and claim token before any Wi‑Fi is written, so a failed escrow
            // leaves the device unchanged.
            registerDevice(verified, readUuid, token)
        }
        val schemaDocument = if (schemaBytes != null) parseSchema(schemaBytes) else null
        // The join-status UUID comes from the schema's service id. It is trimmed and lowercased, a
        // short id matching JoinUuids.SHORT_ID gets the fixed prefix, and the result must start
        // with that prefix and parse as a UUID. A missing schema, local mode or any failed step
        // falls back to ServiceUuids.DEFAULT_JOIN.
        val serviceId = (schemaDocument as? SchemaDocument.Parsed)?.schema?.serviceId
        // Short service ids are expanded with the shared base prefix before parsing.
        val joinUuid =
            serviceId
                ?.trim()
                ?.lowercase()
                ?.takeIf { it.isNotEmpty() }
                ?.let { if (JoinUuids.SHORT_ID.matches(it)) "9df08b60-3574-48f8-9200-73d44b59" + it else it }
                ?.takeIf { it.startsWith("9df08b60-3574-48f8-9200-73d44b59", false) }
                ?.let { runCatching { UUID.fromString(it) }.getOrNull() }
                ?: ServiceUuids.DEFAULT_JOIN
        postProgress(id, verified, PairingStep.ReadingJoinStatus, null)
        // Errors that isIgnorable accepts leave the join status null; other errors abort the
        // attempt.
        val joinReading = runGuarded { client.readJoinStatus(joinUuid) }
        val joinStatus = joinReading?.status()
        if (id == activeRequestId) {
            state.update { it.copy(joinStatus = joinStatus) }
        }
        postProgress(id, verified, PairingStep.WritingWifi, savingMessage)
        // Wi‑Fi credentials are written before preferences; a failure in either aborts through the
        // job's error handler.
        client.writeWifi(verified.ssid, verified.password)
        postProgress(id, verified, PairingStep.WritingPreferences, null)
        client.writePreferences(verified.preferences)
        // Local mode ends here with Completed and no summary, since no backend claim exists.
        if (!needsClaim) {
            postProgress(id, verified, PairingStep.ReleasingLink, R.string.pairing_msg_releasing)
            client.close()
            updateIfCurrent(id) { it.copy(status = PairingPhase.Completed(identity.id, null)) }
            return
        }
        postProgress(id, verified, PairingStep.ReadingBack, R.string.pairing_msg_reading_back)
        // The read-back is optional; a failure stores null in the proof.
        val readBack = runGuardedBlock { client.readBack() }
        val now = clock.instant()
        // The schema is parsed again, so the proof carries its own parsed copy.
        val proof = ProvisioningProof(identity, schemaBytes?.let { parseSchema(it) }, readBack, now)
        postProgress(id, verified, PairingStep.ReleasingLink, R.string.pairing_msg_releasing)
        client.close()
        // checkNotNull cannot fail on this path: the claiming branch above assigned both values.
        val setup =
            FlowSource(
                verified,
                identity,
                checkNotNull(deviceUuid),
                checkNotNull(claimToken),
                proof,
                joinUuid,
            )
        // Stored before monitoring starts, so retryWifi can resume if monitoring fails. The
        // identity is dropped from state because the link has just been closed.
        pendingInstallation = setup
        activeSetup = null
        if (id == activeRequestId) {
            state.update { it.copy(identity = null, canPair = true) }
        }
        monitorInstallation(id, setup, 1)
    }

    /**
     * Bounds commercial polling at 160 s. A timeout becomes TimedOut, which
     * applyInstallationResult shows as ClaimNotBound.
     */
    suspend fun createInstallationWithTimeout(
        account: Account,
        setup: FlowSource,
        claim: PendingClaim,
    ): InstallationResult =
        try {
            val outcome = withTimeoutOrNull(160_000L) { pollUntilInstalled(account, setup, claim) }
            InstallationResult.Outcome(outcome ?: ClaimOutcome.TimedOut)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            InstallationResult.Failed(e)
        }

    /**
     * Polls until the commercial installation reaches a known state, and mixes in escrow claim
     * checks. Those checks only record what they learn, apart from returning Mismatch.
     */
    suspend fun pollUntilInstalled(
        account: Account,
        setup: FlowSource,
        claim: PendingClaim,
    ): ClaimOutcome {
        // Both must come from the claim that verifyAuthority created; that method already rejects
        // a missing claim id or deadline.
        val claimId = claim.claimId ?: throw IllegalStateException("The installation exists before any claim.")
        val deadline = claim.deadline ?: throw IllegalStateException("The installation carries its deadline.")
        var attempts = 0
        var conflict: ClaimOutcome.Conflict? = null
        var found: ClaimStatus? = null
        // Local record of this claim, handed to InstallationDeadlines.evaluate.
        val pending =
            PendingCommercialInstallation(
                account.name ?: "no-account",
                account.id,
                setup.deviceUuid,
                setup.claimToken,
                claimId,
                claim.siteId,
                checkNotNull(claim.unitId),
                deadline.toEpochMilli(),
            )

        // Returns Mismatch only when Found reports the expected claim with another site or unit,
        // when Found reports any other claim, or when Taken names a different claim. Otherwise it
        // returns null after noting a matching status in found or a conflict in conflict. Example:
        // expected unit 7, reported unit 7 or null, means found; reported unit 8 means Mismatch.
        suspend fun checkClaim(): ClaimOutcome? {
            attempts++
            activeSetup = setup
            when (val check = repository.api.claims.check(claimId, account, setup.deviceUuid, setup.claimToken)) {
                is ClaimCheck.Found -> {
                    val status = check.status
                    val expectedClaim = claim.claimId
                    if (expectedClaim != null) {
                        val reportedClaim = status.claimId
                        if (reportedClaim != null && reportedClaim == expectedClaim) {
                            val site = status.siteId
                            if (site != null && site != claim.siteId) {
                                return ClaimOutcome.Mismatch
                            }
                            val unit = status.unitId
                            if (unit == null) {
                                found = status
                                return null
                            }
                            val expectedUnit = claim.unitId
                            if (expectedUnit != null && unit == expectedUnit) {
                                found = status
                                return null
                            }
                        }
                    }
                }
                is ClaimCheck.Taken -> {
                    val reportedClaim = check.status.claimId
                    if (reportedClaim == null || reportedClaim == claimId) {
                        return null
                    }
                }
                ClaimCheck.Pending -> return null
                is ClaimCheck.Conflict -> {
                    conflict = ClaimOutcome.Conflict(check.owner, check.claimedAt, check.expiresAt)
                    return null
                }
                is ClaimCheck.Missing -> return null
            }
            return ClaimOutcome.Mismatch
        }

        // Runs the first check only when this setup has not been checked yet; checkClaim sets
        // activeSetup to it.
        if (activeSetup !== setup) {
            val outcome = checkClaim()
            if (outcome != null) return outcome
        }
        var attempt = 0
        while (true) {
            // A failed fetch counts as "no installation yet" for this round instead of ending the
            // poll.
            val installation = runGuardedBlock { repository.fetchInstallation(account, claimId, claim) }
            if (installation != null) {
                // A known installation state wins over a recorded conflict, which is returned only
                // while the state is still undetermined.
                if (!claimMatches(claim, installation)) return ClaimOutcome.Mismatch
                val installationState = installationStateOf(installation)
                if (installationState != null) return toOutcome(installationState)
                val knownConflict = conflict
                if (knownConflict != null) return knownConflict
                // While unclaimed, the deadline decides. Waiting allows further escrow checks
                // until two have run in total, Expired ends the attempt, and every other state
                // keeps polling.
                if (installation.claimedAt == null) {
                    val now = clock.instant()
                    when (InstallationDeadlines.evaluate(pending, installation, now)) {
                        DeadlineState.Waiting -> {
                            if (attempts < 2) {
                                val outcome = checkClaim()
                                if (outcome != null) return outcome
                            }
                        }
                        DeadlineState.Expired -> return ClaimOutcome.Unavailable(BlockReasons.EXPIRED)
                        DeadlineState.Open, DeadlineState.Settled, is DeadlineState.Scheduled -> Unit
                    }
                }
            } else {
                // No installation was returned but the escrow check saw a matching status, so it
                // counts as installed and awaiting its first reading.
                val status = found
                if (status != null) {
                    return ClaimOutcome.Installed(
                        InstallationSummary(
                            claimId,
                            claim.siteId,
                            checkNotNull(claim.unitId),
                            status.installationId,
                            status.gatewayId,
                            CommissioningState.WaitingFirstReading,
                        ),
                    )
                }
            }
            // Poll quickly at first, then back off.
            delay(if (attempt < 20) 3_000L else 10_000L)
            // Counting after the sleep means exactly twenty 3 s waits come before the first 10 s
            // one. Under the 160 s cap that is about a minute of fast polling, ignoring request
            // time.
            attempt++
        }
    }

    /**
     * Labels the message with the identity's id; an unverified serial gets its own text.
     */
    fun connectedMessage(identity: SessionCredentials, result: PairingVerification): PairingMessage =
        when (result) {
            PairingVerification.Verified -> PairingMessage(deviceLabel(identity.id), R.string.pairing_msg_connected)
            PairingVerification.SerialUnverified ->
                PairingMessage(
                    deviceLabel(identity.id),
                    R.string.pairing_msg_connected_serial_unverified,
                )
        }

    /**
     * Used on cancel. Connection-stage phases fall back to Idle, in-flight pairing phases become
     * Reenter for their device so Wi‑Fi can be entered again, and Linked, Completed and Failed are
     * kept.
     */
    private fun PairingState.toSavedState(): PairingPhase {
        val phase = status
        return when (phase) {
            is PairingPhase.Connecting,
            is PairingPhase.Passkey,
            is PairingPhase.ReadingIdentity,
            PairingPhase.Idle,
            PairingPhase.Searching,
            -> PairingPhase.Idle
            is PairingPhase.Reenter -> PairingPhase.Reenter(phase.device, null)
            is PairingPhase.Pairing -> PairingPhase.Reenter(phase.request.device, null)
            is PairingPhase.Awaiting -> PairingPhase.Reenter(phase.request.device, null)
            is PairingPhase.Linking -> PairingPhase.Reenter(phase.request.device, null)
            is PairingPhase.Linked, is PairingPhase.Completed, is PairingPhase.Failed -> phase
        }
    }

    /**
     * One status probe: connect and read within 20 s. A timeout or failure gives null, and the
     * link is closed after every probe, even a successful one.
     */
    suspend fun fetchDeviceStatus(setup: FlowSource): PairingStatus? {
        val device = setup.request.device
        return try {
            withTimeoutOrNull(20_000L) {
                client.connect(device)
                client.readJoinStatus(setup.joinUuid)?.status()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            null
        } finally {
            client.close()
        }
    }

    /**
     * Stores error for the NeedsUpdate path. A failed update returns NeedsUpdate with level and
     * limit overridden where given; a successful update goes through resolveResult.
     */
    suspend fun createInstallation(
        account: Account,
        setup: FlowSource,
        claim: PendingClaim,
        installation: CommercialInstallation,
        level: Int? = null,
        limit: Int? = null,
        error: PairingError? = null,
    ): ClaimOutcome {
        pendingError = error
        val updated = runGuardedBlock { repository.updateInstallation(account, installation, claim) }
        if (updated != null) {
            return resolveResult(claim, updated)
        }
        return ClaimOutcome.NeedsUpdate(
            installation.copy(
                level = level ?: installation.level,
                limit = limit ?: installation.limit,
            ),
        )
    }

    suspend fun writeProvisioningAndReport(id: Long, setup: FlowSource, link: ActivatedInstallation): Boolean =
        writeProvisioning(id, link)

    /**
     * Applies a deferred verification input once the status is no longer restricted; without one
     * it does nothing.
     */
    fun reverifyIfNeeded() {
        val current = state.value
        val pending = current.pendingVerification
        if (pending != null && !current.status.isRestricted()) {
            verifyCredentials(pending)
        }
    }

    /**
     * The identity to check is the live identity while the client is connected, otherwise the
     * pending installation's identity. With neither, the input is accepted as Verified.
     */
    fun verifyCredentials(input: VerificationInput?) {
        var p = state.value.identity
        if (p != null && !client.isConnected()) {
            p = null
        }
        if (p == null) {
            p = pendingInstallation?.identity
        }
        val identity = p
        val result =
            try {
                if (identity != null) verifyIdentity(identity, input) else PairingVerification.Verified
            } catch (e: PairingException) {
                // A rejected identity tears down the pending claim, jobs and link, and records the
                // rejected input as the verification.
                pendingInstallation = null
                activeSetup = null
                cancelJobs()
                client.close()
                state.update {
                    val error = e.error
                    it.copy(
                        status = PairingPhase.Failed(error),
                        identity = null,
                        deviceUuid = null,
                        verification = input,
                        pendingVerification = null,
                        active = false,
                        message = error.message(),
                        canPair = false,
                    )
                }
                return
            }
        // active is true only for an unverified serial. The message reports the connection when an
        // identity was checked, a ready message for a new input, or is left unchanged.
        state.update {
            it.copy(
                verification = input,
                pendingVerification = null,
                active = result == PairingVerification.SerialUnverified,
                message =
                    if (identity != null && result == PairingVerification.SerialUnverified) {
                        connectedMessage(identity, result)
                    } else if (input != null) {
                        PairingMessage(R.string.pairing_msg_qr_ready)
                    } else {
                        it.message
                    },
            )
        }
    }

    /**
     * Stops monitoring work only. connectJob and commandJob are left to their own cancel paths.
     */
    fun cancelJobs() {
        cancelStatusJob()
        readJob?.cancel()
        readJob = null
        ackJob?.cancel()
        ackJob = null
    }

    /**
     * Acts only while the status is restricted, the inverse of the other entry points. The id bump
     * makes the cancelled job's later writes no-ops, and a verification deferred during the
     * attempt is applied at the end.
     */
    fun cancelPairing() {
        if (!state.value.status.isRestricted()) return
        nextRequestId()
        connectJob?.cancel()
        connectJob = null
        cancelJobs()
        client.close()
        state.update {
            it.copy(
                status = it.toSavedState(),
                identity = null,
                message = PairingMessage(R.string.pairing_msg_cancelled),
            )
        }
        reverifyIfNeeded()
    }

    /**
     * Outcome results go to applyInstallationResult. A Failed result is rethrown to the caller's
     * handler; a Claimed result is processed here.
     */
    suspend fun handleInstallation(id: Long, setup: FlowSource, result: InstallationResult) {
        val request = setup.request
        val account = request.account
        val claimStatus =
            when (result) {
                is InstallationResult.Claimed -> result.status
                is InstallationResult.Outcome -> {
                    applyInstallationResult(id, setup, result.outcome)
                    return
                }
                is InstallationResult.Failed -> throw result.error
            }
        // An absent or incomplete claim shows ClaimNotBound but keeps pendingInstallation, so
        // retryWifi can resume monitoring.
        if (claimStatus == null || !claimStatus.isComplete()) {
            if (id == activeRequestId) {
                val error = ClaimNotBound
                state.update { it.copy(status = PairingPhase.Failed(error), message = error.message()) }
            }
            return
        }
        val installationId = claimStatus.installationId ?: throw PairingException(ClaimMissingDeviceId)
        pendingInstallation = null
        val link = ActivatedInstallation(request, installationId, setup.identity)
        pendingConnection = link
        if (id == activeRequestId) {
            state.update { it.copy(canPair = false) }
        }
        // The configure result is only recorded in the report; a false value does not stop
        // registration.
        val configured = writeProvisioning(id, link)
        ensureAuthorized(account)
        var receipt: InstallationReceipt? = null
        var error: PairingError? = null
        // A registration failure becomes part of the report instead of failing the attempt.
        try {
            receipt = repository.registerInstallation(account, installationId, setup.proof)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            error = toErrorState(e)
        }
        // The refresh is best-effort; its failure is ignored.
        runGuardedBlock { repository.refresh(account) }
        val report =
            ProvisioningReport(
                setup.identity.id,
                installationId,
                request.siteName,
                configured,
                error,
                receipt,
            )
        val identityId = link.identity.id
        updateIfCurrent(id) { it.copy(status = PairingPhase.Linked(report, identityId)) }
    }

    /**
     * Only Installed and Commissioning reach completion. Every other outcome sets a phase and
     * returns; Unavailable also drops the pending claim and token, even when the id is stale.
     */
    suspend fun applyInstallationResult(id: Long, setup: FlowSource, outcome: ClaimOutcome) {
        val request = setup.request
        val account = request.account
        val summary: InstallationSummary =
            when (outcome) {
                is ClaimOutcome.Installed -> outcome.summary
                is ClaimOutcome.Commissioning -> outcome.summary
                is ClaimOutcome.NeedsUpdate -> {
                    val error = pendingError
                    pendingError = null
                    // NeedsUpdate returns to Reenter carrying the error createInstallation stored,
                    // which is consumed here.
                    updateIfCurrent(id) { it.copy(status = PairingPhase.Reenter(request.device, error)) }
                    return
                }
                is ClaimOutcome.Unavailable -> {
                    pendingInstallation = null
                    activeSetup = null
                    cachedIdentity = null
                    val error = CommercialInstallationEnded(outcome.reason)
                    if (id != activeRequestId) return
                    state.update {
                        it.copy(
                            status = PairingPhase.Failed(error),
                            message = error.message(),
                            canPair = false,
                        )
                    }
                    return
                }
                is ClaimOutcome.Rejected -> {
                    setErrorIfCurrent(id, CommercialInstallationEnded(outcome.reason))
                    return
                }
                ClaimOutcome.Mismatch -> {
                    setErrorIfCurrent(id, CommercialInstallationMismatch)
                    return
                }
                is ClaimOutcome.Conflict -> {
                    setErrorIfCurrent(id, CommercialAttemptConflict)
                    return
                }
                ClaimOutcome.TimedOut -> {
                    setErrorIfCurrent(id, ClaimNotBound)
                    return
                }
            }
        // On completion the claim bookkeeping is cleared and the installations refresh is
        // best-effort.
        ensureAuthorized(account)
        pendingInstallation = null
        activeSetup = null
        pendingConnection = null
        pendingTarget = request
        runGuardedBlock { repository.refreshInstallations(account) }
        val identityId = setup.identity.id
        updateIfCurrent(id) { it.copy(status = PairingPhase.Completed(identityId, summary)) }
    }

    /**
     * Moves the state through Connecting, Passkey and ReadingIdentity around the connect, bonding
     * and identity-read calls. Each write is gated on the id, while the Bluetooth calls always
     * run.
     */
    suspend fun connectAndReadIdentity(
        id: Long,
        device: PairingDevice,
        expectedUuid: String?,
        verification: VerificationInput?,
    ): Pair<SessionCredentials, PairingVerification> {
        if (id == activeRequestId) {
            state.update {
                it.copy(
                    status = PairingPhase.Connecting(device),
                    identity = null,
                    message = PairingMessage(deviceLabel(device.name), R.string.pairing_msg_connecting),
                )
            }
        }
        client.connect(device)
        if (id == activeRequestId) {
            state.update {
                it.copy(
                    status = PairingPhase.Passkey(device),
                    message = PairingMessage(deviceLabel(device.name), R.string.pairing_msg_passkey),
                )
            }
        }
        client.awaitBonding()
        if (id == activeRequestId) {
            state.update {
                it.copy(
                    status = PairingPhase.ReadingIdentity(device),
                    message = PairingMessage(deviceLabel(device.name), R.string.pairing_msg_reading_identity),
                )
            }
        }
        val identity = client.readIdentity()
        val result =
            try {
                // A verification failure closes the link before rethrowing, so no bonded session
                // stays open for a rejected device.
                verifyIdentity(identity, verification)
            } catch (e: PairingException) {
                client.close()
                throw e
            }
        // A scanned target UUID that the device does not match is rejected even when verification
        // passed.
        if (expectedUuid != null && !identity.matches(expectedUuid)) {
            client.close()
            throw PairingException(ScannedTargetMismatch)
        }
        // The listener sees only identities that passed both checks above.
        val callback = listener
        if (callback != null) {
            try {
                callback.invoke(identity)
            } catch (e: Throwable) {
                // A failing listener does not interrupt pairing.
            }
        }
        return Pair(identity, result)
    }

    /**
     * A cached identity on a live connection is re-verified against this request's input. On
     * failure the link closes and the identity is cleared before rethrowing.
     */
    suspend fun confirmIdentity(id: Long, request: PairingRequest): SessionCredentials {
        val cached = state.value.identity
        if (cached != null && client.isConnected()) {
            try {
                verifyIdentity(cached, request.verification)
                return cached
            } catch (e: PairingException) {
                client.close()
                if (id == activeRequestId) {
                    state.update { it.copy(identity = null) }
                }
                throw e
            }
        }
        // A fresh identity fills deviceUuid only when state has none yet.
        val (identity, result) = connectAndReadIdentity(id, request.device, request.deviceUuid, request.verification)
        if (id == activeRequestId) {
            state.update {
                it.copy(
                    deviceUuid = it.deviceUuid ?: identity.uuid,
                    active = result == PairingVerification.SerialUnverified,
                )
            }
        }
        return identity
    }

    /**
     * Personal and local modes escrow nothing. A commercial claim needs both claim id and unit id,
     * and a Failed store aborts pairing with ProofEscrowFailed.
     */
    suspend fun registerDevice(request: PairingRequest, deviceUuid: String, claimToken: String) {
        val claim =
            when (val mode = request.mode) {
                is PersonalMode, LocalMode -> return
                is PendingClaim -> mode
            }
        val unitId = claim.unitId
        val claimId = claim.claimId
        if (claimId == null || unitId == null) {
            throw PairingException(CommercialRoomRequired)
        }
        when (
            val result =
                repository.api.escrow.store(
                    request.account,
                    deviceUuid,
                    claimToken,
                    claimId,
                    claim.siteId,
                    unitId,
                    claim.deadline,
                )
        ) {
            is EscrowResult.Stored -> Unit
            is EscrowResult.Failed -> throw PairingException(ProofEscrowFailed)
        }
    }

    /**
     * Ignored while the status is restricted, so a running attempt's phase is not overwritten.
     */
    fun setError(error: PairingError) {
        if (state.value.status.isRestricted()) return
        state.update {
            it.copy(
                status = PairingPhase.Failed(error),
                message = error.message(),
            )
        }
    }

    /**
     * A PairingException keeps its own error; every other throwable becomes GenericPairingError.
     */
    fun toErrorState(e: Throwable): PairingError =
        when {
            e is PairingException -> {
                e.error
            }

            e is PairingBluetoothError -> {
                GenericPairingError
            }

            isTimeout(e) -> GenericPairingError
            isCancelled(e) -> GenericPairingError
            else -> GenericPairingError
        }

    /**
     * Drops the saved key when it does not suit the mode. With z true, a Default key is dropped;
     * with z false, any non-Default key is dropped. The result is passed to startPairing.
     */
    fun restartPairing(z: Boolean) {
        var key = state.value.commercialKey
        if (key != null) {
            if (if (z) key == CommercialKey.Default else key != CommercialKey.Default) {
                key = null
            }
        }
        startPairing(key, z)
    }

    /**
     * Returns false without side effects while a pairing job is active or the status is
     * restricted. Otherwise it cancels scan and monitoring jobs, takes a fresh id and launches
     * block with it.
     */
    fun startPairingJob(block: suspend (Long) -> Unit): Boolean {
        val running = connectJob
        if (running == null || !running.isActive) {
            if (!state.value.status.isRestricted()) {
                cancelCommandJob()
                cancelJobs()
                val id = nextRequestId()
                state.update { it.copy() }
                connectJob =
                    scope.launch {
                        try {
                            block(id)
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Throwable) {
                            // Non-cancellation failures become a Failed phase for this id, with
                            // SessionEnded also resetting the session.
                            resetOnError(id, toErrorState(e))
                        }
                    }
                return true
            }
        }
        return false
    }

    /**
     * Turns any failure except cancellation into null; cancellation is rethrown so the surrounding
     * job can stop.
     */
    suspend fun <T> runGuardedBlock(block: suspend () -> T): T? =
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            null
        }

    /**
     * Unlike runGuardedBlock, only errors isIgnorable accepts become null; everything else is
     * rethrown.
     */
    suspend fun <T> runGuarded(block: suspend () -> T): T? =
        try {
            block()
        } catch (e: Throwable) {
            if (!isIgnorable(e)) throw e
            null
        }

    /**
     * The id check and the update are two steps, so a state written here depends on the id at the
     * moment of the check.
     */
    fun updateIfCurrent(id: Long, transform: (PairingState) -> PairingState) {
        if (id == activeRequestId) {
            state.update(transform)
        }
    }

    /**
     * Form edits are dropped while the status is restricted, so the running request keeps the form
     * it captured.
     */
    fun updateState(transform: (PairingForm) -> PairingForm) {
        state.update {
            if (!it.status.isRestricted()) it.copy(info = transform(it.info)) else it
        }
    }

    /** A form edit as the setters hand it (PropertyUpdater's StringTransform). */
    fun updateState(transform: ValueTransform) = updateState { transform.transform(it) as PairingForm }

    /**
     * Re-checks the pairing rule with fresh account state and, for a PendingClaim, asks the
     * backend to create the installation. It returns the request with its resolved mode.
     */
    suspend fun verifyAuthority(id: Long, request: PairingRequest): PairingRequest {
        val api = repository.api
        val cachedState = api.accounts.cache.state.value
        val mode = request.mode
        val accountState =
            if (cachedState == AccountState.Valid && mode == LocalMode) {
                api.accounts.cache.state.value
            } else {
                if (id == activeRequestId) {
                    state.update {
                        it.copy(
                            status = PairingPhase.Pairing(request, PairingStep.VerifyingAuthority),
                            message = PairingMessage(R.string.pairing_msg_verifying_authority),
                        )
                    }
                }
                repository.fetchAccountState(request.account)
            }
        val account = request.account
        val resolvedMode =
            when (val rule = PairingRules.check(accountState, request.commercialKey, request.commercial, api.accounts.policy())) {
                is PairingRule.Blocked -> throw PairingException(rule.error)
                is PairingRule.Allowed -> rule.mode
            }
        if (resolvedMode !is PendingClaim) {
            return request.copy(mode = resolvedMode)
        }
        if (id == activeRequestId) {
            state.update {
                it.copy(
                    status = PairingPhase.Pairing(request, PairingStep.CreatingInstallation),
                    message = PairingMessage(R.string.pairing_msg_creating_installation),
                )
            }
        }
        // The key joins account name, account id, device UUID or address, site, unit, zone and
        // role with "|", and missing ids become -1. For example, unit 7 with no zone gives
        // "…|7|-1|…".
        val deviceKey = request.deviceUuid ?: request.device.address
        val accountName = account.name ?: "no-account"
        val key =
            listOf(
                accountName,
                account.id.toString(),
                deviceKey,
                resolvedMode.siteId.toString(),
                (resolvedMode.unitId ?: -1).toString(),
                (resolvedMode.zoneId ?: -1).toString(),
                resolvedMode.role.toString(),
            ).joinToString("|")
        // The same request key reuses its idempotency token so a retry does not create a second installation.
        val cached = cachedIdentity
        // The same key reuses its token, while any change in device, site, unit, zone or role
        // mints a new random UUID token.
        val token: String
        if (cached != null && cached.first == key) {
            token = cached.second
        } else {
            token = UUID.randomUUID().toString()
            cachedIdentity = Pair(key, token)
        }
        when (val creation = repository.createInstallation(account, resolvedMode, token)) {
            is InstallationCreation.Failed -> {
                val error = creation.error
                // These errors end the key's chance of success, so the token is forgotten; other
                // failures keep it for a retry.
                if (error == CommercialInstallationAlreadyCommitted ||
                    error is CommercialInstallationEnded ||
                    error == CommercialInstallNotPermitted ||
                    error == CommercialDeadlineInvalid
                ) {
                    cachedIdentity = null
                }
                throw PairingException(error)
            }
            is InstallationCreation.Created -> {
                val created = creation.claim
                // The created claim must echo the requested site and unit and carry a claim id.
                // Its deadline must lie strictly after now.
                if (created.siteId != resolvedMode.siteId || created.unitId != resolvedMode.unitId || created.claimId == null) {
                    throw PairingException(CommercialInstallationMismatch)
                }
                val deadline = created.deadline
                if (deadline == null || !deadline.isAfter(clock.instant())) {
                    throw PairingException(CommercialDeadlineInvalid)
                }
                return request.copy(mode = created)
            }
        }
    }

    /**
     * Unlike setError, this is gated on the id rather than the status, and it re-enables pairing.
     */
    fun setErrorIfCurrent(id: Long, error: PairingError) {
        if (id != activeRequestId) return
        state.update {
            it.copy(
                status = PairingPhase.Failed(error),
                message = error.message(),
                canPair = true,
            )
        }
    }

    /**
     * Updates the step. A null message id keeps the message already shown.
     */
    private fun postProgress(id: Long, request: PairingRequest, step: PairingStep, msg: Int?) {
        updateIfCurrent(id) {
            it.copy(
                status = PairingPhase.Pairing(request, step),
                message = if (msg != null) PairingMessage(msg) else it.message,
            )
        }
    }
}
