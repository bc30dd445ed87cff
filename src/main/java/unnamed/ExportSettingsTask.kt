/*
 * Holds three state flows for a device's maintenance work; holder is only stored.
 * pendingConfirmation is the very same flow object as confirmationFlow, so a value set through
 * either name is seen through both.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A device's maintenance controller (CommonUi's MaintenanceController) on the settings session [holder]: the command
 * waiting for its confirmation ([confirmationFlow], a MaintenanceConfirmation) and the notice that a confirmation was
 * for another sensor ([errorFlow], MaintenanceStatus). CallbackTask 19 queues a confirmed command on the session. Its
 * settings file's export and import are held nowhere.
 */
class ExportSettingsTask(@JvmField val holder: ConnectionController) {
    /**
     * Null means no command is waiting for confirmation.
     */
    @JvmField val confirmationFlow = MutableStateFlow<MaintenanceConfirmation?>(null)
    /**
     * Null means no notice is shown; the Any? type lets any value be posted.
     */
    @JvmField val errorFlow = MutableStateFlow<Any?>(null)
    /** Another name for [confirmationFlow] (BootCacheTask 5, CommonUi's maintenance section). */
    @JvmField val pendingConfirmation = confirmationFlow
    /** The work on the sensor's settings file: none ([NoMaintenance]); its export and import are held nowhere. BootCacheTask 5 resets it. */
    @JvmField val status = MutableStateFlow<Any?>(NoMaintenance)
}

/** No settings-file work under way (ExportSettingsTask.status). */
object NoMaintenance

/** The notice that a confirmed command was for another sensor than the one the session is on: it was not sent. */
object MaintenanceStatus
