/*
 * Models a settings session as a sealed hierarchy of statuses, together with the errors,
 * disconnect reasons, write plans and results that jobs on a session produce. Only ConnectedStatus
 * and ConnectingStatus carry a device handle and a FirmwareSnapshotObservation, so isActive,
 * isOnline and firmwareReadings all branch on those two, and every other status has no readings. A
 * SubscriptionProvider lists a write's steps in order, and buildItems copies their names into a
 * new list in that order. StateFlowHolder exposes a flow read-only by delegation. updateState lets
 * a writer set a status unconditionally, or only if nobody changed it meanwhile.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.json.JsonObject

/** The status of a device's settings session (ConnectionController.status). */
sealed class SessionStatus {
    /** Whether a session is up: connected, or connecting while a job runs on it. */
    fun isActive(): Boolean = this is ConnectedStatus || this is ConnectingStatus

    /** Whether the device can take a setting now: connected, with no job running. */
    fun isOnline(): Boolean = this is ConnectedStatus

    /** The device's preferences as last observed in this session; null with no session. */
    fun firmwareReadings(): FirmwarePreferenceReadings? = when (this) {
        is ConnectedStatus -> observation.buildPreferenceSet()
        is ConnectingStatus -> observation.buildPreferenceSet()
        else -> null
    }
}

/** No session yet. */
object IdleStatus : SessionStatus()

/** A session opening: the link to the sensor made (DeviceSessionContinuation 5). */
object SessionConnected : SessionStatus()

/** A session opening: the link bonded, the sensor's identity not yet checked. */
object SessionAuthenticated : SessionStatus()

/** A session busy with the job [id] (ConnectionController.withSessionLock) on the device [handle]. */
data class ConnectingStatus(val handle: SessionCredentials, val observation: FirmwareSnapshotObservation, val id: String) : SessionStatus()

/** A session to the device [handle], its settings as last observed. */
data class ConnectedStatus(val handle: SessionCredentials, val observation: FirmwareSnapshotObservation) : SessionStatus()

/** The session failed with [error]. */
data class ErrorStatus(val error: SessionError) : SessionStatus()

/** The session ended for [reason]. */
data class DisconnectedStatus(val reason: DisconnectReason) : SessionStatus()

/** An error that a settings session reports (ConnectionController.publishError). */
interface SessionError

/** The link to the sensor could not be made or its settings not read ([cause]). */
data class LinkFailed(val cause: Throwable) : SessionError

/** Why a settings session ended. */
enum class DisconnectReason {
    /** The app went to the background. */
    Background,
    /** The sensor released the connection to finish a maintenance command. */
    MaintenanceCommand,
}

/** A session job was started while the session was not in the status it needs. */
class IllegalSessionStateException : IllegalStateException("The device session is not in the state this job needs.")

/** The device could not be read back after a write. */
class DeviceReadBackException(message: String, cause: Throwable) : Exception(message, cause)

/** The progress of a settings write [id]: the keys [items] it writes, those [written] so far, the key that [failedKey] failed, and whether the read-back failed. */
data class SubscriptionState(val id: String, val items: List<*>, val written: List<String>, val failedKey: String?, val readBackFailed: Boolean)

/** A write of settings: its steps in order, whether the device is read back after them, and the disconnect that follows. */
class SubscriptionProvider(@JvmField val entries: List<DeviceSettingGroupStep>, @JvmField val readBack: Boolean, @JvmField val disconnectReason: DisconnectReason?) {
    /** The keys of the steps, in write order. */
    fun buildItems(): ArrayList<String> = entries.mapTo(ArrayList()) { it.name }
}

/** What a settings write [name] did: each key's write, and, when read back, the new observation and its upload. */
data class DeviceSettingResult(val name: String, val results: Map<String, Any?>, val snapshot: FirmwareSnapshotObservation?, val compared: InvokeResult?)

/** What a command [deviceId] did: the write (with its receipt), the observation read back after it and its upload. */
data class WriteOutcome(val deviceId: String, val write: ConnectedSession, val observation: FirmwareSnapshotObservation, val upload: InvokeResult?, val error: Throwable?)

/** A command [session] sent as job [id] that ends the link, and the operation status the sensor reported after it, if any. */
class OpenedSession(val id: String, val session: ConnectedSession, val observation: FirmwareSnapshotObservation, val error: Throwable?, val operationStatus: ByteArray?)

/** The result of uploading a device's settings snapshot (PlaybackLoader). */
interface InvokeResult

/** The snapshot was saved at the backend, which answered [response]. */
data class CloudSaved(val snapshot: FirmwareSnapshot, val response: JsonObject) : InvokeResult

/** A read-only view of [flow]. */
class StateFlowHolder<T>(flow: StateFlow<T>) : StateFlow<T> by flow

/** Sets the flow's value; a non-null [expected] sets it only while the flow still holds that value. */
fun <T> MutableStateFlow<T>.updateState(expected: T?, value: T) {
    // With expected null the write is unconditional. Otherwise compareAndSet compares by equality:
    // with the flow at A, updateState(A, B) sets B, but if the flow has already moved to C the
    // call leaves C. The result is ignored, so the caller cannot tell which happened. A null
    // expected always means unconditional, never "only while null".
    if (expected == null) this.value = value else compareAndSet(expected, value)
}

/** A device's settings-client configuration: the endpoint the session connects to, the sensor's Bluetooth address (its pairing's peripheral). */
class ClientConfig(@JvmField val endpoint: String)
