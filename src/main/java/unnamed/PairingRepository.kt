/*
 * Forwards pairing, session-cache and device-command calls to AccountRepository; the device-info,
 * pairing-request and status calls also pass the installation they receive to
 * commercialInstallations.resolveInstallation before returning the raw result. Poll results are
 * instead turned into PairingFailure or PairingClaimable values after the found installation is
 * checked against the polled session and its claim deadline. The polling, session-state and
 * disconnect calls first run ensureSessionCurrent.
 */
package unnamed

import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull

class PairingRepository(private val context: AccountRepository) {

    /**
     * Replays the session state flow on each collection and drops any value that is not a
     * PairingStatus.
     */
    val status = flow { emitAll(context.pairingSessions.stateFlow) }
        .mapNotNull { it as? PairingStatus }

    val accountState = context.accountState

    val api = PairingApi(context)

    suspend fun getDeviceInfo(sessionId: Int, request: SessionRequest): Any {
        val res = context.pairingSessions.fetchDeviceInfo(sessionId, request)
        // Only a loaded result carries an installation to resolve; other results are returned
        // untouched.
        if (res is DeviceInfoLoaded) {
            context.commercialInstallations.resolveInstallation(request, res.installation)
        }
        return res
    }

    suspend fun sendPairingRequest(request: SessionRequest, sessionId: Int, serverId: Int): Any {
        val res = context.pairingSessions.requestPairing(request, sessionId, serverId)
        // Resolved unconditionally: the whole result, success or not, is passed along.
        context.commercialInstallations.resolveInstallation(request, res)
        return res
    }

    suspend fun checkPairingStatus(request: SessionRequest, sessionId: Int, serverId: Int): Any {
        val res = context.pairingSessions.fetchPairingStatus(request, sessionId, serverId)
        if (res is PairingStatusLoaded) {
            context.commercialInstallations.resolveInstallation(request, res.installation)
        }
        return res
    }

    fun sendDisconnectCommand(request: SessionRequest): Boolean {
        // Returns false for any Throwable from ensureSessionCurrent, so callers only learn whether
        // the session check passed.
        return try {
            context.ensureSessionCurrent(request)
            true
        } catch (e: Throwable) {
            false
        }
    }

    suspend fun pollPairingResult(request: SessionRequest, data: PairingSession, serverId: String): Any? {
        context.ensureSessionCurrent(request)
        // Without a project slug no poll is made and MissingProject is returned.
        val projectSlug = data.projectSlug ?: return PairingFailure(MissingProject)

        return when (
            val poll = context.pairingSessions.pollPairing(
                request,
                PollRequest(data.sessionId, projectSlug, serverId, data.targetId, data.targetLabel)
            )
        ) {
            is PollRejected -> PairingFailure(PairingRejected(poll.code, poll.subcode, poll.detailCode))
            PollNotFound -> PairingFailure(PairingNotFound)
            is PollSucceeded -> resolveActiveInstallation(data, poll.installation)
            is PollError -> PairingFailure(PairingException(poll.cause))
            is PollHttpFailure -> PairingFailure(PairingHttpError(poll.statusCode, poll.errorCode, poll.message))
            else -> {
                Logger2.b()
                null
            }
        }
    }

    private fun resolveActiveInstallation(
        data: PairingSession,
        activeSession: Installation
    ): Any? {
        val timeNow = Instant.now()
        // The polled installation must match both the session id and project slug of the session
        // being polled.
        if (activeSession.sessionId != data.sessionId || activeSession.projectSlug != data.projectSlug) return PairingFailure(InstallationMismatch)

        return when (val dto = activeSession.resolveStatus()) {
            PendingStatus, WaitingStatus, ReadyStatus -> {
                val deadline = activeSession.claimDeadline
                // A deadline equal to now counts as expired, since isAfter is strict; one a second
                // later is claimable.
                if (deadline == null || !deadline.isAfter(timeNow)) {
                    PairingFailure(ClaimExpired)
                } else {
                    // The returned session keeps the caller's target but takes the installation's
                    // id and claim deadline.
                    PairingClaimable(
                        PairingSession(
                            data.sessionId,
                            data.projectSlug,
                            activeSession.id,
                            deadline,
                            data.targetId,
                            data.targetLabel
                        )
                    )
                }
            }
            is UnrecognizedStatus -> PairingFailure(CommercialInstallationStateUnknown(dto.rawValue))
            RevokedStatus -> PairingFailure(InstallationRevoked)
            // Already claimed or active installations cannot be claimed again.
            ClaimedStatus, ActiveStatus -> PairingFailure(AlreadyClaimed)
            SuspendedStatus, RemovedStatus, DisabledStatus -> PairingFailure(InstallationUnavailable(dto))
            else -> {
                Logger2.b()
                null
            }
        }
    }

    suspend fun getSessionState(request: SessionRequest): Any? {
        context.ensureSessionCurrent(request)
        // A hit yields its value, a stale entry its authority, and a miss the current availability
        // state.
        return when (val current = context.sessionCache.resolveCache()) {
            is CacheHit -> current.value
            is CacheStale -> current.authority
            CacheMiss -> context.sessionCache.stateFlow.availability.value as AvailabilityState
            else -> {
                Logger2.b()
                null
            }
        }
    }

    suspend fun applyDeviceSettings(request: SessionRequest, sessionId: Int, data: FirmwareSnapshotObservation): Any? {
        val caps = data.findContractValues()
        // Settings are built only when contract values are found; without them the settings update
        // is skipped but the command is still sent.
        val settingsCaps = caps?.let {
            val flags = it.buildCapabilities()
            DeviceSettings(
                data.credentials.setSchema,
                data.credentials.written,
                it.reportSchema,
                it.firmwareVersion,
                DeviceCapabilities(
                    flags.canRead,
                    flags.canWrite,
                    flags.canNotify,
                    flags.canReset,
                    flags.canUpdate,
                    flags.canReboot,
                    flags.canPair,
                    flags.canUnpair
                )
            )
        }

        if (settingsCaps != null) {
            context.updateDeviceSettings(request, sessionId, settingsCaps)
        }

        // A missing snapshot returns null before any command goes out.
        val snapshot = data.toSnapshot() ?: return null
        val writeResult = context.sendCommand(request, sessionId, snapshot) as ResultEnvelope
        // The write response payload is merged with the snapshot that was sent.
        return mergeWriteResult(snapshot, writeResult.payload)
    }

    companion object {
        private val defaultDuration: Duration = AccountRepository.DEFAULT_DURATION
    }
}
