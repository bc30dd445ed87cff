/*
 * Declares the pairing errors and the small types some of them carry. Most are data objects, one
 * instance each, so a check such as error == PermissionsRequired compares against that single
 * value. The data classes hold what their message needs: a nested error, an expected and actual
 * serial, the Wi-Fi field that failed, an organisation resolution or how an installation ended.
 * PairingErrorMessage pairs a string resource with its format arguments, and @JvmOverloads also
 * gives Java a constructor taking the resource alone.
 */
package unnamed

// The pairing errors that PairingError.getMessageRes tells apart.

/** An error whose message is decided by the error it carries. */
data class DetailedPairingError(@JvmField val detail: PairingError) : PairingError
data object IdentityMismatch : PairingError
data object ScannedTargetMismatch : PairingError
data object IdentityUnverifiable : PairingError
/**
 * Equality compares both serials, so two mismatches on different serials are different errors.
 */
data class SerialMismatch(@JvmField val expected: String, @JvmField val actual: String) : PairingError
data object SessionEnded : PairingError
data object EmailVerificationRequired : PairingError

/** The Wi-Fi field that failed its length rule. */
enum class PasswordRule { Ssid, Password }
/**
 * Names which of the two Wi-Fi fields broke its length rule.
 */
data class WifiCredentialInvalid(@JvmField val invalidField: PasswordRule) : PairingError
data object ClaimNotBound : PairingError
data object WifiAuthFailed : PairingError
data object WifiSsidNotFound : PairingError
data object WifiOtherFailure : PairingError
data object ClaimMissingDeviceId : PairingError
data object CommercialRestricted : PairingError

/** How far the sensor's place in an organisation was worked out. */
interface CommercialResolution
data object UnconfirmedResolution : CommercialResolution
data class CommercialUnresolved(@JvmField val resolution: CommercialResolution?) : PairingError
data object CommercialSelectionRequired : PairingError
data object DestinationChoiceRequired : PairingError
data object CommercialTermsRequired : PairingError
data object CommercialInstallNotPermitted : PairingError
data object CommercialRoomRequired : PairingError
data object CommercialOrganizationMismatch : PairingError
data object CommercialInstallationUnsupported : PairingError
data object ProofEscrowFailed : PairingError
data object CommercialCoverageChanged : PairingError
data object CommercialAttemptConflict : PairingError
data object CommercialInstallationMismatch : PairingError
data object CommercialDeadlineInvalid : PairingError

/** How an installation ended. */
interface InstallationOutcome
data object InstallationCancelled : InstallationOutcome
data object InstallationExpired : InstallationOutcome
data object InstallationFailed : InstallationOutcome
data class CommercialInstallationEnded(@JvmField val outcome: InstallationOutcome) : PairingError
data object CommercialInstallationAlreadyCommitted : PairingError
data object CommercialInstallationInReview : PairingError
data object CommercialRetryRequiresNewSession : PairingError
/**
 * Left by ScanCallback when a finished scan found no sensor.
 */
data object NoDeviceFound : PairingError
/**
 * render shows its Bluetooth retry prompt only for a Failed status carrying this error.
 */
data object PermissionsRequired : PairingError
data object LocationRequired : PairingError
data object GenericPairingError : PairingError

/** A pairing error's text: its string resource and the arguments it formats. */
data class PairingErrorMessage @JvmOverloads constructor(val args: List<String> = emptyList(), val messageRes: Int)
