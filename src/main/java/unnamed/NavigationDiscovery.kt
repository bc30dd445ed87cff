/*
 * Models the search for a new sensor as a state flow that DeviceDiscovery steps through: idle,
 * starting, one found device, several candidates, a cancel or a failure. DiscoveryUi mirrors those
 * states for the rooms screen's card. Start, report and cancel are the writers here, and report is
 * ignored while the search is idle.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** A sensor found nearby: its number and name. */
data class FoundDevice(@JvmField val id: Int, @JvmField val name: String)

/** What a found sensor says of itself once it was read: whether it is verified and enabled. */
data class DeviceFlags(@JvmField val verified: Boolean, @JvmField val enabled: Boolean)

/** A found sensor's info; its flags are null until they were read. */
data class DiscoveryInfo(@JvmField val flags: DeviceFlags?)

/** Why looking for sensors stopped. */
enum class DiscoveryError { BluetoothOff, PermissionDenied, Timeout }

/** Looking for a new sensor nearby. */
sealed class DiscoveryState

data object DiscoveryIdle : DiscoveryState()

data object DiscoveryStarting : DiscoveryState()

/** One sensor found; complete once its info was read. */
data class DiscoveryFound(@JvmField val device: FoundDevice, @JvmField val info: DiscoveryInfo) : DiscoveryState() {
    /**
     * A found device is complete only once its flags were read; null flags mean that read is still
     * pending.
     */
    fun isComplete(): Boolean = info.flags != null
}

/** Several sensors found; the user picks one. */
data class DiscoveryCandidates(@JvmField val candidates: List<FoundDevice>) : DiscoveryState()

data object DiscoveryCancelled : DiscoveryState()

data class DiscoveryFailed(@JvmField val error: DiscoveryError) : DiscoveryState()

/** The rooms screen's discovery card, as the discovery state shows. */
sealed class DiscoveryUi

data object DiscoveryUiIdle : DiscoveryUi()

data class DiscoveryUiFound(@JvmField val id: Int, @JvmField val name: String, @JvmField val verified: Boolean, @JvmField val pending: Boolean, @JvmField val enabled: Boolean) : DiscoveryUi()

data class DiscoveryUiCandidates(@JvmField val candidates: List<*>) : DiscoveryUi()

data object DiscoveryUiCancelled : DiscoveryUi()

data class DiscoveryUiFailed(@JvmField val error: DiscoveryError) : DiscoveryUi()

/**
 * The search for new sensors that the rooms screen runs while it is shown: started when the screen
 * opens, cancelled when it leaves; the Bluetooth side reports what it finds.
 */
class DeviceDiscovery {
    @JvmField val state = MutableStateFlow<DiscoveryState>(DiscoveryIdle)

    fun start() {
        state.value = DiscoveryStarting
    }

    fun report(found: DiscoveryState) {
        // Reports while idle are dropped, so a report that arrives before start, or after a cancel
        // that returned to Idle, changes nothing.
        if (state.value != DiscoveryIdle) {
            state.value = found
        }
    }

    fun cancel() {
        // A search that had found one or more devices ends as Cancelled; any other state, such as
        // Starting or Failed, returns to Idle.
        state.value = if (state.value is DiscoveryFound || state.value is DiscoveryCandidates) DiscoveryCancelled else DiscoveryIdle
    }
}
