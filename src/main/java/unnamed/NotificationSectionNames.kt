/*
 * Gives the notification page its own names for shared state and error types, and maps the stored
 * registration state to the one the permission section displays. registrationShown reads
 * UiState.permission and UiState.registration. Done stays Done only while the permission is usable
 * and at least one of the alerts and security channels is not Disabled; otherwise it becomes
 * RegistrationDenied. Available and Cancelled both show as INITIAL, and every other state passes
 * through unchanged. ErrorTexts wraps the two ApiErrorMessages calls that a failed save uses.
 */
package unnamed

// The notification page's sections' names for the build's classes: a channel's state, the push
// registration's states (UiState.registration), and a failed save's texts (ApiErrorMessages).
typealias ChannelState = FeatureState
typealias RegistrationState = RetryState
typealias ResourceErrorText = ResourceErrorMessage
typealias RawErrorText = TextErrorMessage

/** Registration is marked unavailable (StateFlowUpdater). */
object RegistrationInactive { @JvmField val instance: RetryState = RegistrationUnavailable.INSTANCE }
/** No attempt has run yet, or the last one waits on a connection. */
object RegistrationPending { @JvmField val instance: RetryState = RetryState.INITIAL }
object RegistrationRegistering { @JvmField val instance: RetryState = RetryState.Registering }
object RegistrationRegistered { @JvmField val instance: RetryState = RetryState.Done }
/** The last attempt found no push token (RegistrationNoToken). */
object RegistrationTokenUnavailable { @JvmField val instance: RetryState = RetryState.Failed }

/** The registration ended without a token sent, as notifications may not be posted (RegistrationDisabled). */
object RegistrationDenied : RetryState { @JvmField val instance: RetryState = this }

/**
 * The registration state as the permission section tells it: a finished attempt while notifications
 * may not be posted was refused (the registrar sends nothing then); a state that may run again is pending.
 */
fun registrationShown(state: UiState): RetryState {
    val p = state.permission
    return when (state.registration) {
        // For example, Done with a usable permission but both channels Disabled shows
        // RegistrationDenied; enabling either channel shows Done again.
        RetryState.Done -> if (p.isPermissionUsable() && (p.alertsChannel != FeatureState.Disabled || p.securityChannel != FeatureState.Disabled)) RetryState.Done else RegistrationDenied
        // Both states show as INITIAL, which the section labels with the pending text.
        RegistrationAvailable.INSTANCE, RetryState.Cancelled -> RetryState.INITIAL
        else -> state.registration
    }
}

/** A failed save's text: resolve as ApiErrorMessages.toErrorMessage, text as ApiErrorMessages.resolve. */
object ErrorTexts {
    @JvmStatic fun resolve(defaultResId: Int, error: Throwable?): ErrorMessage = ApiErrorMessages.toErrorMessage(defaultResId, error)
    @JvmStatic fun text(message: ErrorMessage, composer: Composer): String = ApiErrorMessages.resolve(message, composer)
}
