/*
 * Names the pieces of a device settings session: aliases over the connection and status types, the
 * SessionError cases a session can fail with, and small suspend helpers. DeviceLookup turns the
 * controller's endpoint into a DeviceHandle. IdentityRequest then reads the connected sensor's
 * identity text, device UUID and serial over the BleController link and packs them into
 * SessionCredentials. isRecoverable sorts read failures by type, and decodeProfile hands profile
 * bytes to parseSchema.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** A device's settings session as DeviceSessionContinuation 5 opens it: its controller (sessionState, link, attempt, listener, clock). */
typealias SettingsSessionModel = ConnectionController

/** What a settings session reads when it opens: the sensor's identity, its profile (its settings schema), its settings, and when. */
typealias SettingsSnapshot = FirmwareSnapshotObservation

/** A settings session opened on the sensor [handle], its settings as read. */
typealias SessionReady = ConnectedStatus

/** A settings session that could not open, and why. */
typealias SessionFailed = ErrorStatus

/** The link to the sensor failed ([cause]). */
typealias LinkFailure = LinkFailed

/** A failure of the Bluetooth LE link (BleController's). */
typealias LinkException = FailureException

/** The sensor a settings session opens: its Bluetooth address (the pairing's peripheral). */
class DeviceHandle(@JvmField val address: String)

/** The link to the sensor was not made in time. */
class LinkTimeoutException(message: String) : FailureException(message)

/** A settings session could not open for [reason]. */
class SettingsSessionException(val reason: SessionError) : Exception(reason.toString())

/** No sensor to open a session on: its address is not known (the phone holds no pairing of it). */
object NoDevice : SessionError

/** The sensor did not say which device it is. */
object NoIdentity : SessionError

/** The sensor is another device than [expected]: it named itself [serial]. */
data class WrongIdentity(val expected: String, val serial: String) : SessionError

/** The sensor's settings could not be read. */
object NoConfig : SessionError

/** The link to the sensor was not made in time. */
object LinkTimedOut : SessionError

/** Something else failed ([cause]). */
data class UnexpectedFailure(val cause: Throwable) : SessionError

/** Where a settings session reads the sensor's profile: the settings schema (the pairing's) in the vendor service. */
object SettingsChannels {
    @JvmField val SERVICE = BluetoothUuids.DefaultService
    @JvmField val PROFILE = SensorPairingCharacteristics.SCHEMA
}

/** Runs [block] in a scope of its own (kotlinx's coroutineScope). */
suspend fun <T> runScoped(block: suspend CoroutineScope.() -> T): T = coroutineScope(block)

/** The sensor that a settings session [model] opens on: its endpoint (the pairing's peripheral), none while that is not known. */
class DeviceLookup(private val model: SettingsSessionModel) : suspend (CoroutineScope) -> DeviceHandle? {
    // An empty endpoint gives null rather than a handle with an empty address. Any non-empty
    // string is wrapped as is.
    override suspend fun invoke(scope: CoroutineScope): DeviceHandle? = model.endpoint.takeIf { it.isNotEmpty() }?.let(::DeviceHandle)
}

/** Whether a read's failure leaves the link usable: a GATT operation that failed, could not start, or timed out. */
fun isRecoverable(e: Throwable): Boolean = e is GattOperationError || e is BleStartException || e is BleException

/** The sensor's profile as it gives it: its settings schema, parsed as the pairing parses it. */
fun decodeProfile(profile: ByteArray): FirmwareContract = parseSchema(profile)

/** Tells the session's listener (the pairings store's TimestampedCallback) the identity the sensor gave. */
fun TimestampedCallback.onIdentity(identity: SessionCredentials) {
    // Passes the identity to transform unchanged.
    transform(identity)
}

/**
 * Reads the identity of the sensor that [link] is connected to: its id, its name ([name] as scanned, else the
 * device's own), its device UUID (none when empty or when its read fails) and its serial (none when it has none).
 */
class IdentityRequest(private val link: BleController, private val name: String?) : suspend () -> SessionCredentials {
    /**
     * The bytes are decoded as UTF-8, trailing NUL characters are removed, and then whitespace is
     * trimmed. For example, "AB \0\0" gives "AB".
     */
    private suspend fun text(uuid: java.util.UUID): String = link.read(uuid).decodeToString().trimEnd('\u0000').trim()

    override suspend fun invoke(): SessionCredentials {
        // The identity read is not in the try, so a FailureException here ends the whole request.
        val id = text(SensorPairingCharacteristics.IDENTITY)
        // failed records only a read that threw. An empty UUID gives null with failed still false.
        var failed = false
        val uuid =
            try {
                text(SensorPairingCharacteristics.DEVICE_UUID).ifEmpty { null }
            } catch (e: FailureException) {
                failed = true
                null
            }
        // The serial is looked up in the Device Information service. A missing or empty serial
        // becomes null.
        val serial = link.readCharacteristicValue(BluetoothUuids.SerialNumberCharacteristicUuid, listOf(BluetoothUuids.DeviceInformationServiceUuid))
        // A scanned name is used first. Otherwise the name comes from the connected GATT device,
        // and a null anywhere in that chain leaves it null.
        return SessionCredentials(id, name ?: link.currentDevice?.gatt?.device?.name, uuid, serial?.ifEmpty { null }, failed)
    }
}
