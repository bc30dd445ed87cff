/*
 * Runs one attempt to open a device settings session and publishes its progress into the model's
 * sessionState: connected, then authenticated, then ready with a snapshot, or failed with a
 * reason. The attempt id captured at construction is compared with model.attempt after the
 * suspending steps. A superseded attempt therefore stops without overwriting state that a newer
 * attempt owns. Cancellation is rethrown, and every other error is mapped to a failure reason.
 */
package unnamed

import java.util.concurrent.CancellationException

/**
 * Suspend blocks shared by several screens; [kind] selects the block that [invoke] runs
 * and the slots hold the values that block works on.
 * Here is 5, a device's settings session opened (ConnectionController.connect runs it); the others are in
 * DeviceSessionContinuationRest.
 */
class DeviceSessionContinuation private constructor(
    val kind: Int,
    var attemptId: Long = 0L,
    var owner: Any? = null,
    var subject: Any? = null,
    var target: Any? = null,
    var payload: Any? = null,
    var extra: Any? = null,
) {
    /**
     * Puts the model in payload and the serial in extra, where openSettingsSession casts them
     * back; the other slots keep their defaults.
     */
    constructor(
        model: SettingsSessionModel,
        attemptId: Long,
        expectedSerial: String,
    ) : this(5, attemptId, payload = model, extra = expectedSerial)

    /**
     * The when has only an else branch, so every kind runs openSettingsSession, arg is ignored and
     * the result is Unit.
     */
    suspend operator fun invoke(arg: Any?): Any? =
        when (kind) {
            else -> openSettingsSession()
        }

    private suspend fun openSettingsSession() {
        val expectedSerial = extra as String
        val attempt = attemptId
        val model = payload as SettingsSessionModel
        val sessionState = model.sessionState
        val link = model.link
        try {
            // A null handle means no device was found, and the attempt ends with NoDevice.
            val handle: DeviceHandle? = runScoped(DeviceLookup(model))
            if (handle == null) {
                throw SettingsSessionException(NoDevice)
            }
            link.connect(handle)
            // A newer attempt replaced this one.
            if (model.attempt != attempt) {
                throw CancellationException("settings session attempt superseded")
            }
            // State is published only after the attempt is confirmed current, so an older attempt
            // never overwrites a newer one.
            sessionState.value = SessionConnected
            link.authenticate()
            if (model.attempt != attempt) {
                throw CancellationException("settings session attempt superseded")
            }
            sessionState.value = SessionAuthenticated
            val identity = link.requestIdentity(IdentityRequest(link, null))
            // The link is read from the model, so it is closed only while this attempt is still
            // current.
            if (!identity.matches(expectedSerial)) {
                if (model.attempt == attempt) {
                    link.close()
                }
                val serial = identity.serial
                throw SettingsSessionException(if (serial == null) NoIdentity else WrongIdentity(expectedSerial, serial))
            }
            val listener = model.listener
            if (listener != null) {
                try {
                    listener.onIdentity(identity)
                } catch (e: Throwable) {
                    // A failing listener does not abort the session.
                }
            }
            // The profile is optional: a recoverable read error yields null, and the snapshot is
            // built without profile data.
            val profile: ByteArray? = try {
                link.read(SettingsChannels.SERVICE, listOf(SettingsChannels.PROFILE))
            } catch (e: Throwable) {
                if (!isRecoverable(e)) {
                    throw e
                }
                null
            }
            // The config is required: a recoverable error becomes a NoConfig failure, and
            // cancellation is rethrown before that mapping.
            val config = try {
                link.readConfig()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                if (!isRecoverable(e)) {
                    throw e
                }
                throw SettingsSessionException(NoConfig)
            }
            val instant = model.clock.instant()
            val profileData = if (profile != null) decodeProfile(profile) else null
            val snapshot = SettingsSnapshot(identity, profileData, config, instant)
            if (model.attempt != attempt) {
                throw CancellationException("settings session attempt superseded")
            }
            sessionState.value = SessionReady(identity, snapshot)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // A superseded attempt returns quietly and leaves the link and state to the newer
            // attempt.
            if (model.attempt != attempt) {
                return
            }
            link.close()
            // The timeout case is tested before the general link case, so a LinkTimeoutException
            // maps to LinkTimedOut even if it extends LinkException.
            sessionState.value = SessionFailed(
                when (e) {
                    is SettingsSessionException -> e.reason
                    is LinkTimeoutException -> LinkTimedOut
                    is LinkException -> LinkFailure(e)
                    else -> UnexpectedFailure(e)
                },
            )
        }
    }
}
