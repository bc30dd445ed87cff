/*
 * Holds the devices screen's state as a sealed hierarchy in which only DevicesLoaded and
 * DevicesError carry a list; loading and empty inherit the empty default. DevicesError keeps the
 * earlier list next to its message, so a failed reload need not clear the screen. DeviceBinding is
 * a DeviceTarget whose secondary id is the binding id and whose device entry is always null.
 * SelectionCleared is a bare marker. StateFlags reads a boolean kept in a Compose MutableState.
 */
package unnamed

/** The account's devices as the devices screen shows them (DeviceLifecycleCoroutine.load). */
sealed class DevicesState {
    /** The devices last listed; none while loading or when the list was empty. */
    open val devices: List<DeviceItem> get() = emptyList()
}

/** The first load is running. */
object DevicesLoading : DevicesState()

/** The account has no devices. */
object DevicesEmpty : DevicesState()

/** The account's [devices]. */
data class DevicesLoaded(override val devices: List<DeviceItem>) : DevicesState()

/** The load failed with [message]; the [devices] listed before stay. */
data class DevicesError(val message: String, override val devices: List<DeviceItem>) : DevicesState()

/** One of the account's devices (an entry of /v1/mobile/devices). */
data class DeviceItem(val id: Int)

/** A device to remove: its id, its binding's id, and its entry as listed. */
open class DeviceTarget(@JvmField val primaryId: Int, @JvmField val secondaryId: Int?, @JvmField val device: DeviceItem?)

/** A device's binding to the home (OwnershipVerifier's check, then its removal): the device's id and the binding's. */
class DeviceBinding(@JvmField val deviceId: Int, @JvmField val bindingId: Int) : DeviceTarget(deviceId, bindingId, null)

/** The selection after the selected device left the list. */
object SelectionCleared

/** Reads a flag kept in a state. */
object StateFlags {
    /**
     * True only when the state holds Boolean true; null, false or any other value gives false.
     */
    @JvmStatic
    fun isSet(state: androidx.compose.runtime.MutableState<*>): Boolean = state.value == true
}
