/*
 * Value types for the session, the clock, notification permission and the banner's freshness,
 * which the navigation effects and screens read.
 */
package unnamed

import java.time.Instant

/** Whether the user has a session at the backend. */
sealed class SessionState

/** A signed-in session of account. */
data class ActiveSession(@JvmField val account: String?) : SessionState(), SignedInSession

/** No session: signed out. */
data object NoSession : SessionState()

/** The app's clock. */
fun interface TimeSource {
    fun now(): Instant
}

/** Whether the app may post notifications, and whether its channels are all silenced. */
enum class NotificationStatus(@JvmField val granted: Boolean) {
    Granted(true),
    Denied(false),
    /**
     * ChannelsSilenced has granted false, so BootEffect keeps it as a notice just like Denied.
     */
    ChannelsSilenced(false),
}

/** How fresh the home's last reading is, as the banner shows it. */
interface Freshness

data object FreshnessCurrent : Freshness

/** The home has devices but no reading time. */
data object FreshnessMissing : Freshness

/** Not shown: no session, or no devices. */
data object FreshnessHidden : Freshness

/** The auth status of a guest, who uses the app without an account. */
data object GuestAuth : AuthStatus()
