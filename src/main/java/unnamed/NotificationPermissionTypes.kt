/*
 * Holds the small types that a notification permission controller and its screen pass between
 * them. These are the outcome of a permission request, the launcher interface, the prompt and
 * rationale holders the controller keeps, and a copy helper. The helper rebuilds UiState with only
 * the named fields replaced and every other field read from the receiver.
 */
package unnamed

/** What NotificationPermissionController.requestPermission did. */
enum class PermissionStatus { AlreadyGranted, NeedsSystemSettings, PromptInFlight, PrompterUnavailable, Prompted }

/** Asks the system for a runtime permission (the screen's permission launcher). */
interface PermissionRequester {
    /**
     * Returns Unit, so nothing about the outcome comes back from this call itself.
     */
    fun request(permission: String)
}

/** The screen's prompt, set on the controller while the screen shows: its launcher asks for the permission. */
class Prompter(@JvmField val launcher: Any)

/** The rationale that the controller offers while the runtime prompt can still be shown. */
class RuntimePermissionPrompt(@JvmField val controller: NotificationPermissionController)

/** UiState with the named fields replaced, as the controller updates it. */
fun UiState.copy(
    permission: NotificationPermissionSnapshot = this.permission,
    registration: RetryState = this.registration,
    promptInFlight: Boolean = this.promptInFlight,
    lastPromptGranted: Boolean? = this.lastPromptGranted,
) = UiState(permission, registration, promptInFlight, lastPromptGranted)
