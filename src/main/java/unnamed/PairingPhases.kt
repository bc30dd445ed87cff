/*
 * Defines the data WifiPairingController works with. Aliases and extension properties give pairing
 * names to session, device and form types. Helpers sort thrown errors into timeouts, cancellations
 * and ignorable link failures. The file also holds the verification inputs, the phases and steps
 * of a pairing, the form, and the request and modes a pairing sends. PairingState is the single
 * value the screen collects: its status is a PairingPhase, and activeDevice reads the device out
 * of any phase that carries one or a request. PairingRules.check turns the account state,
 * commercial key and policy into either the PairingMode to claim with or the error that blocks it.
 */
package unnamed

import java.io.IOException
import java.time.Instant
import java.time.ZoneId
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

// What WifiPairingController names for its state, its inputs and its request: the phases of a
// pairing, its steps, the Wi-Fi form and the rules that decide how a sensor is claimed.

/** The account a pairing runs for: the signed-in session (SessionConnection.currentAccount). */
typealias Account = SessionRequest

/** The account's name as the pairing keys its requests (none while signed out). */
val SessionRequest.name: String? get() = accountId

/** A sensor found nearby, as the Bluetooth scan hands it on (BleScanCallback): its label and address. */
typealias PairingDevice = MtuRequest

/**
 * A sensor's address is its id; ScanResultCollector keeps one entry per address.
 */
val MtuRequest.name: String get() = label
val MtuRequest.address: String get() = id

/** How a device's label is shown in a pairing message. */
fun deviceLabel(name: String): String = name.trim()

/** A pairing message: its string resource and the device label it formats (PairingError's text type). */
typealias PairingMessage = PairingErrorMessage

/**
 * A message with no arguments; the overload below makes the label its only argument.
 */
fun PairingMessage(messageRes: Int): PairingMessage = PairingErrorMessage(emptyList(), messageRes)

fun PairingMessage(label: String, messageRes: Int): PairingMessage = PairingErrorMessage(listOf(label), messageRes)

fun PairingError.message(): PairingMessage = toDisplayState()

/** A pairing step that failed with the error it reports. */
class PairingException(val error: PairingError, cause: Throwable? = null) : Exception(error.toString(), cause) {
    /** A failure of another kind, as a generic pairing error. */
    constructor(cause: Throwable) : this(GenericPairingError, cause)
}

/** The device's identity could not be read for a claim. */
class DeviceIdentityException(message: String) : Exception(message)

/** A Bluetooth LE failure of the link (BleController's errors). */
typealias PairingBluetoothError = FailureException

fun isTimeout(e: Throwable): Boolean = e is TimeoutCancellationException || e is TimeoutException || e is java.net.SocketTimeoutException

/**
 * A withTimeout expiry is a TimeoutCancellationException, itself a CancellationException. For it,
 * isTimeout is true, isCancelled false and isIgnorable true. A plain job cancellation gives
 * isCancelled true and is not ignorable.
 */
fun isCancelled(e: Throwable): Boolean = e is CancellationException && !isTimeout(e)

/** An optional read may fail on the link or time out; a cancelled job is not ignored. */
fun isIgnorable(e: Throwable): Boolean = e is FailureException || e is IOException || isTimeout(e)

/** The device's identity as the link reads it (SessionCredentials' id is its device id). */
val SessionCredentials.id: String get() = deviceId

/**
 * False when no UUID was read. Case is ignored, but only the argument is trimmed, so a read "ab12"
 * matches " AB12 " while a read " ab12" does not.
 */
fun SessionCredentials.matches(deviceUuid: String): Boolean = uuid != null && uuid.equals(deviceUuid.trim(), ignoreCase = true)

/**
 * Lets the listener be called like a function with the credentials the link read, forwarding them
 * to transform.
 */
operator fun TimestampedCallback.invoke(credentials: SessionCredentials) {
    transform(credentials)
}

/** What the user gave to verify the sensor: the UUID of its QR code, or its serial. */
sealed interface VerificationInput

data class DeviceUuidInput(val deviceUuid: String) : VerificationInput

data class SerialInput(val serial: String) : VerificationInput

enum class PairingVerification { Verified, SerialUnverified }

/** A failed join that the device reports on its join-status characteristic (in this order). */
enum class PairingStatus { Rejected, Failed, Aborted }

enum class PairingStep {
    VerifyingAuthority,
    CreatingInstallation,
    Reconnecting,
    ReadingClaimToken,
    ReadingSchema,
    EscrowProof,
    ReadingJoinStatus,
    WritingWifi,
    WritingPreferences,
    ReleasingLink,
    ReadingBack,
}

/** Where a pairing stands. */
sealed class PairingPhase {
    /**
     * Idle and Searching are single objects, so render compares them with ==; the other phases
     * carry the device, request or result they act on.
     */
    object Idle : PairingPhase()
    object Searching : PairingPhase()
    data class Connecting(val device: PairingDevice) : PairingPhase()
    data class Passkey(val device: PairingDevice) : PairingPhase()
    data class ReadingIdentity(val device: PairingDevice) : PairingPhase()
    /**
     * Both parts may be null; render uses this device for the card when no phase holds one.
     */
    data class Reenter(val device: PairingDevice?, val error: PairingError?) : PairingPhase()
    data class Pairing(val request: PairingRequest, val step: PairingStep) : PairingPhase()
    /**
     * Not among the restricted phases, though activeDevice still returns its request's device.
     */
    data class Awaiting(val request: PairingRequest, val attempt: Int) : PairingPhase()
    data class Linking(val request: PairingRequest, val installationId: Int) : PairingPhase()
    data class Linked(val report: ProvisioningReport, val identityId: String) : PairingPhase()
    /**
     * A null summary makes render show plain pairing_done; otherwise its state picks the installed
     * or first-reading text.
     */
    data class Completed(val identityId: String, val summary: InstallationSummary?) : PairingPhase()
    data class Failed(val error: PairingError) : PairingPhase()

    /** A phase that holds the link (connecting, pairing or linking), which other actions wait for. */
    fun isRestricted(): Boolean =
        this is Connecting || this is Passkey || this is ReadingIdentity || this is Pairing || this is Linking
}

/** Where the sensor is installed. */
data class PairingLocation(val region: String = "", val notes: String? = null, val siteName: String? = null)

/** The Wi-Fi form and the sensor's preferences as the user set them (the controller's form). */
typealias PairingForm = ShapeStyle

/**
 * The form in the field order in which its setters copy it (ConfigTransform 9 and 10, StringTransform 11
 * and 7, FloatTransform, through PropertyUpdater): the network and password, the LED and sound, brightness, volume and
 * sensitivity, where it is installed and its time zone.
 */
data class ShapeStyle(
    val ssid: String = "",
    val password: String = "",
    val ledEnabled: Boolean = true,
    val soundEnabled: Boolean = true,
    val brightness: Float = 128f,
    val volume: Float = 128f,
    val sensitivity: Float = 128f,
    val location: PairingLocation = PairingLocation(),
    val timeZone: ZoneId = ZoneId.systemDefault(),
) {
    /**
     * For example, mask 510 sets every bit but 1, so only first is used, as the new ssid, and
     * every other field comes from style. Mask 0 takes all nine arguments. When its bit is clear,
     * first, second, third or fourth is cast, so it must then be a non-null String, String,
     * PairingLocation or ZoneId.
     */
    companion object {
        /** Bit n of mask (1 to 256, in field order) keeps that field of style instead of the argument. */
        @JvmStatic
        fun copy(style: ShapeStyle, first: Any?, second: Any?, flagA: Boolean, flagB: Boolean, measureA: Float, measureB: Float, measureC: Float, third: Any?, fourth: Any?, mask: Int) =
            ShapeStyle(if (mask and 1 != 0) style.ssid else first as String, if (mask and 2 != 0) style.password else second as String,
                if (mask and 4 != 0) style.ledEnabled else flagA, if (mask and 8 != 0) style.soundEnabled else flagB,
                if (mask and 16 != 0) style.brightness else measureA, if (mask and 32 != 0) style.volume else measureB,
                if (mask and 64 != 0) style.sensitivity else measureC, if (mask and 128 != 0) style.location else third as PairingLocation,
                if (mask and 256 != 0) style.timeZone else fourth as ZoneId)
    }
}

/**
 * The single value the screen collects: by default Idle, pairing allowed and no sensors; devices
 * keeps one entry per address in the order the scan added them.
 */
data class PairingState(
    val status: PairingPhase = PairingPhase.Idle,
    val identity: SessionCredentials? = null,
    val verification: VerificationInput? = null,
    val pendingVerification: VerificationInput? = null,
    val message: PairingMessage? = null,
    val canPair: Boolean = true,
    val commercialKey: CommercialKey? = null,
    val joinStatus: PairingStatus? = null,
    val deviceUuid: String? = null,
    val active: Boolean = false,
    val info: PairingForm = PairingForm(),
    val devices: List<PairingDevice> = emptyList(),
    val selectedDevice: PairingDevice? = null,
) {
    /** The device that the running phase is linked to, if any. */
    fun activeDevice(): PairingDevice? =
        when (val phase = status) {
            is PairingPhase.Connecting -> phase.device
            is PairingPhase.Passkey -> phase.device
            is PairingPhase.ReadingIdentity -> phase.device
            is PairingPhase.Pairing -> phase.request.device
            is PairingPhase.Awaiting -> phase.request.device
            is PairingPhase.Linking -> phase.request.device
            else -> null
        }
}

data class DevicePreferences(val brightness: Int, val volume: Int, val sensitivity: Int, val ledEnabled: Boolean, val soundEnabled: Boolean)

data class InstallationSettings(val timeZone: String, val region: String, val notes: String)

/** How a sensor is claimed: kept on the phone only, for the home account, or for an organisation's room. */
sealed interface PairingMode

/**
 * Comes only from a signed-out, non-commercial check whose policy allows local pairing;
 * PersonalMode comes from any signed-in home pairing.
 */
data object LocalMode : PairingMode

data object PersonalMode : PairingMode

/** An organisation's claim: its installation (none until created), site, room, coverage and deadline. */
data class PendingClaim(
    val claimId: Int?,
    val siteId: Int,
    val unitId: Int?,
    val zoneId: Int?,
    val role: Boolean,
    val deadline: Instant?,
) : PairingMode

/**
 * The mode and the commercial flag travel separately. The phases that carry a request expose its
 * device through activeDevice.
 */
data class PairingRequest(
    val device: PairingDevice,
    val deviceUuid: String?,
    val verification: VerificationInput?,
    val ssid: String,
    val password: String,
    val preferences: DevicePreferences,
    val settings: InstallationSettings,
    val siteName: String?,
    val mode: PairingMode,
    val commercialKey: CommercialKey?,
    val commercial: Boolean,
    val account: Account,
    val createdAt: Instant,
)

/** What the app allows without an account: a guest may pair a sensor on the phone only. */
data class PairingPolicy(val allowLocal: Boolean)

sealed class PairingRule {
    data class Blocked(val error: PairingError) : PairingRule()
    data class Allowed(val mode: PairingMode) : PairingRule()
}

object PairingRules {
    /**
     * Without an account a sensor is paired locally when the policy allows it; a home pairing
     * claims it for the account; a commercial one needs an organisation's room.
     */
    fun check(state: AccountState?, key: CommercialKey?, commercial: Boolean, policy: PairingPolicy): PairingRule {
        // Signed out, a home pairing is local when the policy allows it; anything else, commercial
        // included, is blocked with SessionEnded.
        if (state == null) {
            return if (!commercial && policy.allowLocal) PairingRule.Allowed(LocalMode) else PairingRule.Blocked(SessionEnded)
        }
        // A signed-in home pairing ignores the key.
        if (!commercial) return PairingRule.Allowed(PersonalMode)
        // A null key, or one that is not a CommercialCoverage, asks for a selection.
        val coverage = key as? CommercialCoverage ?: return PairingRule.Blocked(CommercialSelectionRequired)
        val room = coverage.roomId ?: return PairingRule.Blocked(CommercialRoomRequired)
        // The claim starts without an id or deadline. By position, siteId takes organizationId,
        // unitId the room, zoneId coverageRevision and role acknowledgeAdditionalSensor.
        return PairingRule.Allowed(
            PendingClaim(null, coverage.organizationId, room, coverage.coverageRevision, coverage.acknowledgeAdditionalSensor, null),
        )
    }
}
