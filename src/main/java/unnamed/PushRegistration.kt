/*
 * Types for push token registration: who a token belongs to, the request body, and the outcomes a
 * registration can end in. The Registration aliases name those outcomes in registration terms.
 */
package unnamed

/** Who a push token is registered for: the account, this installation and an optional second id. */
data class PushInfo(val accountId: String, val installationId: String, val secondaryId: String?)

/** One push token registration as sent to /v1/mobile/push-tokens. */
data class RequestInfo(val token: String, val installationId: String, val source: String, val tag: String)

/** How a push registration attempt ended. */
sealed class PermissionResult {
    object Pending : PermissionResult()
    object Granted : PermissionResult()
    object Denied : PermissionResult()
    object Cancelled : PermissionResult()
    object Failure : PermissionResult()
    /**
     * The only outcome that carries data, namely the failure that caused it; its companion holds
     * one shared RetryState.Retrying for every instance.
     */
    class Retry(val failure: Throwable) : PermissionResult() {
        /** The registration state it leaves (RegistrationFailed.instance). */
        companion object { @JvmField val instance: RetryState = RetryState.Retrying }
    }
}

/**
 * Succeeded and Unchanged alias the same Granted object, so code matching on the outcome cannot
 * tell them apart.
 */
typealias RegistrationSucceeded = PermissionResult.Granted
typealias RegistrationUnchanged = PermissionResult.Granted
typealias RegistrationDisabled = PermissionResult.Denied
typealias RegistrationCancelled = PermissionResult.Cancelled
typealias RegistrationNoToken = PermissionResult.Failure
typealias RegistrationFailed = PermissionResult.Retry
